/*
 * Maps integer positions to fully qualified class names and loads the class at a given position by
 * reflection. fragmentClassNames holds 83 entries, so valid indexes run from 0 to 82.
 * getFragmentClass reads that array and turns the name into a Class object, returning null when
 * the class cannot be loaded. The three int arrays are declared beside it, but they are empty and
 * getFragmentClass does not read them.
 */
package unnamed;

public class FragmentRegistry {

	/**
	 * This array is empty, so its length is 0 and any index into it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] attrIds = new int[] {
	};
	
	/**
	 * This array is empty like attrIds, so no entry can be read from it.
	 */
	public static int[] styleIds = new int[] {
	};
	
	/**
	 * This array is also empty, so no entry can be read from it.
	 */
	public static int[] layoutIds = new int[] {
	};
	
	/**
	 * Order matters here: callers select a class by its position, so inserting or removing a name
	 * shifts every later index. For example, index 0 is IndexShopFragment, index 6 is
	 * EnterpriseFragment, index 32 is the zxing CaptureActivity, and index 82, the last, is
	 * HomeNFragment. DealSupplyFragment appears at both 29 and 39, so either index loads the same
	 * class. The entries at 32, 33 and 35 name activities rather than fragments, and nothing here
	 * checks the type, so the caller receives whatever class the name resolves to.
	 */
	public static String[] fragmentClassNames = new String[] {
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.library.enterprise.EnterpriseFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.deal.DealFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.user.IndexUserFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.library.enterprise.EnterpriseCompanyFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.deal.DealSupplyFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreShakeFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreSearchFragment",
		"com.google.zxing.CaptureActivity",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreNearbyActivity",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreHelpFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreAgentActivity",
		"com.zx.shanweishipinpingtai2016040800001.base.model.department.DepartmentFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.imagecollection.ImageCollectionFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.imgtextcollection.ImgTextCollectionFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.deal.DealSupplyFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.deal.DealBuyFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.myposition.MyPositionFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.joinus.JoinUsFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.enterpriseculture.EnterpriseCultureFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.base.model.dail.DailFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.more.MoreContactUsFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.weather.WeatherFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment_1",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment_2",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment_3",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment_4",
		"com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment_5",
		"com.zx.shanweishipinpingtai2016040800001.library.video.VideoFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.cart.CartFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.vote.VoteFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.BBSHomeFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.classify.ModuleClassifyFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.AptitudesFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.groupbuy.GroupBuyFragment",
		"com.zx.shanweishipinpingtai2016040800001.chat.RongChatListFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.album.AlbumFragment",
		"com.zx.shanweishipinpingtai2016040800001.base.model.kuaidi.KuaidiFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeAFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeBFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeCFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeDFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeEFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeFFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeGFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeHFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeIFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeJFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeKFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeLFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeMFragment",
		"com.zx.shanweishipinpingtai2016040800001.library.home.HomeNFragment",
	};

	/**
	 * Returns the Class for the name at the given position, or null if that class cannot be found.
	 * Because the return type is a raw Class, callers must check or cast it themselves.
	 */
	public static Class getFragmentClass(int index) {
		// This stays null unless loading succeeds, which is what produces the null return on
		// failure.
		Class fragmentClazz = null;
		try {
			// Class.forName loads and initialises the class, so its static initialisers run on the
			// first successful call. An index below 0 or above 82 throws
			// ArrayIndexOutOfBoundsException, which is not caught here and reaches the caller.
			fragmentClazz = Class.forName(fragmentClassNames[index]);
		} catch (ClassNotFoundException e) {
			// A missing class is only printed as a stack trace and not rethrown, so the caller
			// must test the result for null. Errors raised while linking or initialising the class
			// are not caught by this block.
			e.printStackTrace();
		}

		// For index 7, for example, this is the Class for DealFragment when it can be loaded, and
		// null otherwise.
		return fragmentClazz;
	}
	
}
