/*
 * Holds the app settings that AppData parses with Gson from the raw JSON resource at start-up,
 * shared as one process-wide object reached through getInstance. Gson fills the fields by
 * reflection under their exact names. A field renamed here no longer picks up its JSON key and
 * silently keeps its default of null, false or 0. ModuleConfig carries one on/off flag per module.
 * Callers such as ServerTask and the tests read, and sometimes overwrite, the public fields
 * directly on the shared object, so a change made there is seen by every later reader.
 */
package com.zx.shanweishipinpingtai2016040800001.application;

/**
 * 应用设置，由 AppData 从 res/raw/app_config.json 读入。
 */
public class AppConfig {

	/**
	 * Stays null if the JSON has no moduleConfig object, and also on an AppConfig built with new,
	 * so readers get no module switches in that case.
	 */
	public ModuleConfig moduleConfig;
	/**
	 * Appended as the subsiteCode parameter to every address ServerTask.url builds, for JSON calls
	 * and web pages alike; string concatenation writes a null value as the text null.
	 */
	public String subsiteCode;
	/**
	 * The tests expect the shared text from the title bar to be a fixed prefix followed by this
	 * value.
	 */
	public String downloadUrl;
	/** 厂商服务器接口地址，形如 http://host/mobile.do */
	public String serverUrl;
	/** 启动页在 FragmentRegistry 中的序号 */
	public int homeIndex;
	/**
	 * Private with only a getter, so it is set only by the JSON parse; a config made with new
	 * AppConfig() leaves it null.
	 */
	private String weixin_APP_ID;

	/**
	 * Must not be called before AppData.onCreate has run, because AppData.getInstance is null
	 * until then; afterwards it returns whatever object currently sits in AppData.config.
	 */
	public static AppConfig getInstance() {
		return AppData.getInstance().config;
	}

	public String getWeixin_APP_ID() {
		return weixin_APP_ID;
	}

	/** 模块开关：打开的模块在“更多”页占一个格子 */
	public static class ModuleConfig {
		/**
		 * Every flag defaults to false, so a module whose key is left out of the JSON is treated
		 * as switched off.
		 */
		public boolean module_contact_us;
		public boolean module_agent_join;
		public boolean module_help;
		public boolean module_shop;
		public boolean module_enterprise;
		public boolean module_deal;
		public boolean module_user;
		public boolean module_news;
		public boolean module_shopC;
		public boolean module_shopD;
		public boolean module_enterprise_yellowpage;
		public boolean module_product;
		public boolean module_department;
		public boolean module_imagecollection;
		public boolean module_imgtextcollection;
		public boolean module_deal_supply;
		public boolean module_deal_buy;
		public boolean module_my_position;
		public boolean module_join_us;
		public boolean module_enterprise_culture;
		public boolean module_offcial_website;
		public boolean module_onekey_dail;
		public boolean module_weather;
		public boolean module_shopB;
		public boolean module_video;
		public boolean module_cart;
		public boolean module_vote;
		public boolean module_bbs;
		public boolean module_category;
		public boolean module_aptitudes;
		public boolean module_homeA;
		public boolean module_homeB;
		public boolean module_homeC;
		public boolean module_homeD;
		public boolean module_homeE;
		public boolean module_homeF;
		public boolean module_homeG;
		public boolean module_homeH;
		public boolean module_homeI;
		public boolean module_homeJ;
		public boolean module_homeK;
		public boolean module_homeL;
		public boolean module_homeM;
		public boolean module_homeN;
		public boolean module_group;
		public boolean module_chat;
		public boolean module_album;
		public boolean module_logistics;

		/**
		 * The isModule_ getters below only return their field; callers may equally read the public
		 * fields, or assign them as the tests do.
		 */
		public boolean isModule_contact_us() {
			return module_contact_us;
		}

		public boolean isModule_agent_join() {
			return module_agent_join;
		}

		public boolean isModule_help() {
			return module_help;
		}

		public boolean isModule_shop() {
			return module_shop;
		}

		public boolean isModule_enterprise() {
			return module_enterprise;
		}

		public boolean isModule_deal() {
			return module_deal;
		}

		public boolean isModule_user() {
			return module_user;
		}

		public boolean isModule_news() {
			return module_news;
		}

		public boolean isModule_shopC() {
			return module_shopC;
		}

		public boolean isModule_shopD() {
			return module_shopD;
		}

		public boolean isModule_enterprise_yellowpage() {
			return module_enterprise_yellowpage;
		}

		public boolean isModule_product() {
			return module_product;
		}

		public boolean isModule_department() {
			return module_department;
		}

		public boolean isModule_imagecollection() {
			return module_imagecollection;
		}

		public boolean isModule_imgtextcollection() {
			return module_imgtextcollection;
		}

		public boolean isModule_deal_supply() {
			return module_deal_supply;
		}

		public boolean isModule_deal_buy() {
			return module_deal_buy;
		}

		public boolean isModule_my_position() {
			return module_my_position;
		}

		public boolean isModule_join_us() {
			return module_join_us;
		}

		public boolean isModule_enterprise_culture() {
			return module_enterprise_culture;
		}

		public boolean isModule_offcial_website() {
			return module_offcial_website;
		}

		public boolean isModule_onekey_dail() {
			return module_onekey_dail;
		}

		public boolean isModule_weather() {
			return module_weather;
		}

		public boolean isModule_shopB() {
			return module_shopB;
		}

		public boolean isModule_video() {
			return module_video;
		}

		public boolean isModule_cart() {
			return module_cart;
		}

		public boolean isModule_vote() {
			return module_vote;
		}

		public boolean isModule_bbs() {
			return module_bbs;
		}

		public boolean isModule_category() {
			return module_category;
		}

		public boolean isModule_aptitudes() {
			return module_aptitudes;
		}

		public boolean isModule_homeA() {
			return module_homeA;
		}

		public boolean isModule_homeB() {
			return module_homeB;
		}

		public boolean isModule_homeC() {
			return module_homeC;
		}

		public boolean isModule_homeD() {
			return module_homeD;
		}

		public boolean isModule_homeE() {
			return module_homeE;
		}

		public boolean isModule_homeF() {
			return module_homeF;
		}

		public boolean isModule_homeG() {
			return module_homeG;
		}

		public boolean isModule_homeH() {
			return module_homeH;
		}

		public boolean isModule_homeI() {
			return module_homeI;
		}

		public boolean isModule_homeJ() {
			return module_homeJ;
		}

		public boolean isModule_homeK() {
			return module_homeK;
		}

		public boolean isModule_homeL() {
			return module_homeL;
		}

		public boolean isModule_homeM() {
			return module_homeM;
		}

		public boolean isModule_homeN() {
			return module_homeN;
		}

		public boolean isModule_group() {
			return module_group;
		}

		public boolean isModule_chat() {
			return module_chat;
		}

		public boolean isModule_album() {
			return module_album;
		}

		public boolean isModule_logistics() {
			return module_logistics;
		}
	}
}
