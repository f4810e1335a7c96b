/*
 * Builds the app's "more" screen from two parts. The first is a set of fixed shortcuts: scan,
 * shake, nearby, search, update check, contact-us, agent and FAQ. The second is 49 text slots that
 * onCreateView fills in a fixed order, one slot per module switched on in AppConfig's
 * moduleConfig. addMenuItem advances menuIndex and wires the next slot to open its target class,
 * either directly or through HomeIntentActivity. The update entry creates a VersionChecker that
 * reports back through this fragment's TaskCallback methods, which act only while the fragment is
 * resumed. Any successful scan or shake result is forwarded to MoreMessageShowActivity.
 */
package com.zx.shanweishipinpingtai2016040800001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.shanweishipinpingtai2016040800001.R;
import com.zx.shanweishipinpingtai2016040800001.application.AppConfig;
import com.zx.shanweishipinpingtai2016040800001.base.common.HomeIntentActivity;
import com.zx.shanweishipinpingtai2016040800001.base.common.ProgressWebViewActivity;
import com.zx.shanweishipinpingtai2016040800001.base.core.MyFragment;
import com.zx.shanweishipinpingtai2016040800001.base.support.update.UpdateHelper;

import unnamed.ActivityTransition;
import unnamed.LogUtil;
import unnamed.NavigationHelper;
import unnamed.ShareHelper;
import unnamed.TaskCallback;
import unnamed.ToastUtil;
import unnamed.VersionChecker;

/**
 * Serves as the screen's fragment and also as the TaskCallback given to each VersionChecker, so
 * check results come back to this same instance.
 */
public class MoreFragment extends MyFragment implements TaskCallback {

    /**
     * Only delegates to the base class; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds every view by id, then builds the module menu. Together, the slot
     * order in menuItems and the order of the if-blocks below decide which slot each module lands
     * in.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Reset so that each new view starts filling at slot 0. Without it, a second onCreateView
        // on the same instance would continue from the old count and could run past the 49 slots.
        this.menuIndex = -1;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View localView = inflater.inflate(R.layout.more_fragment,
                container, false);
        // The four RelativeLayouts are the fixed shortcut rows, and clickListener tells them apart
        // by reference.
        this.scanLayout = ((RelativeLayout) localView
                .findViewById(R.id.more_scan_relativelayout));
        this.shakeLayout = ((RelativeLayout) localView
                .findViewById(R.id.more_shake_relativelayout));
        this.nearbyLayout = ((RelativeLayout) localView
                .findViewById(R.id.more_nearby_relativelayout));
        this.searchLayout = ((RelativeLayout) localView
                .findViewById(R.id.more_search_relativelayout));
        // Ids textView_1 to textView_4 do not follow the field order. textView_1 is the update
        // entry and never enters menuItems, while textView_2, textView_3 and textView_4 become
        // contact-us, agent and FAQ.
        this.updateItem = ((TextView) localView.findViewById(R.id.textView_1));
        this.contactUsItem = ((TextView) localView.findViewById(R.id.textView_2));
        this.agentItem = ((TextView) localView.findViewById(R.id.textView_3));
        this.faqItem = ((TextView) localView.findViewById(R.id.textView_4));
        this.versionText = ((TextView) localView.findViewById(R.id.more_version));
        // From here on, field menuTextN is bound to id textView_(N+2); for example, menuText3 is
        // textView_5 and menuText48 is textView_50. Keep that offset when adding slots.
        this.menuText3 = ((TextView) localView.findViewById(R.id.textView_5));
        this.menuText4 = ((TextView) localView.findViewById(R.id.textView_6));
        this.menuText5 = ((TextView) localView.findViewById(R.id.textView_7));
        this.menuText6 = ((TextView) localView.findViewById(R.id.textView_8));
        this.menuText7 = ((TextView) localView.findViewById(R.id.textView_9));
        this.menuText8 = ((TextView) localView.findViewById(R.id.textView_10));
        this.menuText9 = ((TextView) localView.findViewById(R.id.textView_11));
        this.menuText10 = ((TextView) localView.findViewById(R.id.textView_12));
        this.menuText11 = ((TextView) localView.findViewById(R.id.textView_13));
        this.menuText12 = ((TextView) localView.findViewById(R.id.textView_14));
        this.menuText13 = ((TextView) localView.findViewById(R.id.textView_15));
        this.menuText14 = ((TextView) localView.findViewById(R.id.textView_16));
        this.menuText15 = ((TextView) localView.findViewById(R.id.textView_17));
        this.menuText16 = ((TextView) localView.findViewById(R.id.textView_18));
        this.menuText17 = ((TextView) localView.findViewById(R.id.textView_19));
        this.menuText18 = ((TextView) localView.findViewById(R.id.textView_20));
        this.menuText19 = ((TextView) localView.findViewById(R.id.textView_21));
        this.menuText20 = ((TextView) localView.findViewById(R.id.textView_22));
        this.menuText21 = ((TextView) localView.findViewById(R.id.textView_23));
        this.menuText22 = ((TextView) localView.findViewById(R.id.textView_24));
        this.menuText23 = ((TextView) localView.findViewById(R.id.textView_25));
        this.menuText24 = ((TextView) localView.findViewById(R.id.textView_26));
        this.menuText25 = ((TextView) localView.findViewById(R.id.textView_27));
        this.menuText26 = ((TextView) localView.findViewById(R.id.textView_28));
        this.menuText27 = ((TextView) localView.findViewById(R.id.textView_29));
        this.menuText28 = ((TextView) localView.findViewById(R.id.textView_30));
        this.menuText29 = ((TextView) localView.findViewById(R.id.textView_31));
        this.menuText30 = ((TextView) localView.findViewById(R.id.textView_32));
        this.menuText31 = ((TextView) localView.findViewById(R.id.textView_33));
        this.menuText32 = ((TextView) localView.findViewById(R.id.textView_34));
        this.menuText33 = ((TextView) localView.findViewById(R.id.textView_35));
        this.menuText34 = ((TextView) localView.findViewById(R.id.textView_36));
        this.menuText35 = ((TextView) localView.findViewById(R.id.textView_37));
        this.menuText36 = ((TextView) localView.findViewById(R.id.textView_38));
        this.menuText37 = ((TextView) localView.findViewById(R.id.textView_39));
        this.menuText38 = ((TextView) localView.findViewById(R.id.textView_40));
        this.menuText39 = ((TextView) localView.findViewById(R.id.textView_41));
        this.menuText40 = ((TextView) localView.findViewById(R.id.textView_42));
        this.menuText41 = ((TextView) localView.findViewById(R.id.textView_43));
        this.menuText42 = ((TextView) localView.findViewById(R.id.textView_44));
        this.menuText43 = ((TextView) localView.findViewById(R.id.textView_45));
        this.menuText44 = ((TextView) localView.findViewById(R.id.textView_46));
        this.menuText45 = ((TextView) localView.findViewById(R.id.textView_47));
        this.menuText46 = ((TextView) localView.findViewById(R.id.textView_48));
        this.menuText47 = ((TextView) localView.findViewById(R.id.textView_49));
        this.menuText48 = ((TextView) localView.findViewById(R.id.textView_50));
        // A fixed label prefix followed by the string from the call. It is written once per view
        // creation and not refreshed afterwards.
        this.versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());
        // One shared listener serves all eight fixed entries.
        this.scanLayout.setOnClickListener(this.clickListener);
        this.shakeLayout.setOnClickListener(this.clickListener);
        this.nearbyLayout.setOnClickListener(this.clickListener);
        this.searchLayout.setOnClickListener(this.clickListener);
        this.updateItem.setOnClickListener(this.clickListener);
        this.agentItem.setOnClickListener(this.clickListener);
        this.faqItem.setOnClickListener(this.clickListener);
        // For contact-us, agent and FAQ, this listener survives only if no module fills their
        // slot, because addMenuItem replaces the listener of each slot it fills. For example, with
        // only the help module enabled, contactUsItem (slot 0) gets the help label and handler,
        // while agentItem and faqItem keep this listener.
        this.contactUsItem.setOnClickListener(this.clickListener);
        // Slots 0 to 2 reuse the contact-us, agent and FAQ views, so module entries take over
        // those views first. Slots 3 to 48 are menuText3 to menuText48, giving 49 slots to match
        // the array length.
        this.menuItems[0] = this.contactUsItem;
        this.menuItems[1] = this.agentItem;
        this.menuItems[2] = this.faqItem;
        this.menuItems[3] = this.menuText3;
        this.menuItems[4] = this.menuText4;
        this.menuItems[5] = this.menuText5;
        this.menuItems[6] = this.menuText6;
        this.menuItems[7] = this.menuText7;
        this.menuItems[8] = this.menuText8;
        this.menuItems[9] = this.menuText9;
        this.menuItems[10] = this.menuText10;
        this.menuItems[11] = this.menuText11;
        this.menuItems[12] = this.menuText12;
        this.menuItems[13] = this.menuText13;
        this.menuItems[14] = this.menuText14;
        this.menuItems[15] = this.menuText15;
        this.menuItems[16] = this.menuText16;
        this.menuItems[17] = this.menuText17;
        this.menuItems[18] = this.menuText18;
        this.menuItems[19] = this.menuText19;
        this.menuItems[20] = this.menuText20;
        this.menuItems[21] = this.menuText21;
        this.menuItems[22] = this.menuText22;
        this.menuItems[23] = this.menuText23;
        this.menuItems[24] = this.menuText24;
        this.menuItems[25] = this.menuText25;
        this.menuItems[26] = this.menuText26;
        this.menuItems[27] = this.menuText27;
        this.menuItems[28] = this.menuText28;
        this.menuItems[29] = this.menuText29;
        this.menuItems[30] = this.menuText30;
        this.menuItems[31] = this.menuText31;
        this.menuItems[32] = this.menuText32;
        this.menuItems[33] = this.menuText33;
        this.menuItems[34] = this.menuText34;
        this.menuItems[35] = this.menuText35;
        this.menuItems[36] = this.menuText36;
        this.menuItems[37] = this.menuText37;
        this.menuItems[38] = this.menuText38;
        this.menuItems[39] = this.menuText39;
        this.menuItems[40] = this.menuText40;
        this.menuItems[41] = this.menuText41;
        this.menuItems[42] = this.menuText42;
        this.menuItems[43] = this.menuText43;
        this.menuItems[44] = this.menuText44;
        this.menuItems[45] = this.menuText45;
        this.menuItems[46] = this.menuText46;
        this.menuItems[47] = this.menuText47;
        this.menuItems[48] = this.menuText48;

        // These three entries use class literals, so they cannot fail to load. They also come
        // first: with all three on, they take slots 0, 1 and 2.
        if (AppConfig.getInstance().moduleConfig.isModule_contact_us())
            addMenuItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        if (AppConfig.getInstance().moduleConfig.isModule_agent_join())
            addMenuItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        if (AppConfig.getInstance().moduleConfig.isModule_help())
            addMenuItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);

        // From here on, each module class is looked up by its full name at run time. If
        // Class.forName throws, addMenuItem is never reached and menuIndex does not advance, so
        // the next enabled module takes that slot; a printed stack trace is the only trace.
        if(AppConfig.getInstance().moduleConfig.isModule_shop()) {
            try {
                addMenuItem(getString(R.string.nav_indexA),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_enterprise()) {
            try {
                addMenuItem(getString(R.string.nav_indexB),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_deal()) {
            try {
                addMenuItem(getString(R.string.nav_indexC),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_user()) {
            try {
                addMenuItem(getString(R.string.nav_indexD),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_news()) {
            try {
                addMenuItem(getString(R.string.nav_indexF),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_shopC()) {
            try {
                // The shop variants C, D and B reuse the shop icon more_icon_a, so only their
                // labels tell them apart on screen.
                addMenuItem(getString(R.string.nav_indexG),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_shopD()) {
            try {
                addMenuItem(getString(R.string.nav_indexH),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppConfig.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
            try {
                addMenuItem(getString(R.string.nav_indexI),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // This product entry and the deal_supply entry below both name DealSupplyFragment. With
        // both flags on, two slots open the same class under different labels and icons.
        if(AppConfig.getInstance().moduleConfig.isModule_product()) {
            try {
                addMenuItem(getString(R.string.nav_indexJ),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppConfig.getInstance().moduleConfig.isModule_department()) {
            try {
                addMenuItem(getString(R.string.nav_indexQ),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_imagecollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexR),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_imgtextcollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexS),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_deal_supply()) {
            try {
                addMenuItem(getString(R.string.nav_indexT),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_deal_buy()) {
            try {
                addMenuItem(getString(R.string.nav_indexU),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_my_position()) {
            try {
                addMenuItem(getString(R.string.nav_indexV),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_join_us()) {
            try {
                addMenuItem(getString(R.string.nav_indexW),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_enterprise_culture()) {
            try {
                addMenuItem(getString(R.string.nav_indexX),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_offcial_website()) {
            try {
                addMenuItem(getString(R.string.nav_indexY),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_onekey_dail()) {
            try {
                addMenuItem(getString(R.string.nav_indexZ),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_weather()) {
            try {
                addMenuItem(getString(R.string.nav_indexAB),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_shopB()) {
            try {
                addMenuItem(getString(R.string.nav_indexAC),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_video()) {
            try {
                addMenuItem(getString(R.string.nav_indexAD),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_cart()) {
            try {
                addMenuItem(getString(R.string.nav_indexAE),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_vote()) {
            try {
                addMenuItem(getString(R.string.nav_indexAG),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_bbs()) {
            try {
                addMenuItem(getString(R.string.nav_indexAH),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_category()) {
            try {
                addMenuItem(getString(R.string.nav_indexAI),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_aptitudes()) {
            try {
                addMenuItem(getString(R.string.nav_indexAJ),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }



        // The home layouts A to N follow, each with its own label and icon, using the same pattern
        // of skipping a class that fails to load.
        if(AppConfig.getInstance().moduleConfig.isModule_homeA()) {
            try {
                addMenuItem(getString(R.string.nav_indexBA),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeB()) {
            try {
                addMenuItem(getString(R.string.nav_indexBB),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeC()) {
            try {
                addMenuItem(getString(R.string.nav_indexBC),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeD()) {
            try {
                addMenuItem(getString(R.string.nav_indexBD),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeE()) {
            try {
                addMenuItem(getString(R.string.nav_indexBE),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeF()) {
            try {
                addMenuItem(getString(R.string.nav_indexBF),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeG()) {
            try {
                addMenuItem(getString(R.string.nav_indexBG),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeH()) {
            try {
                addMenuItem(getString(R.string.nav_indexBH),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeI()) {
            try {
                addMenuItem(getString(R.string.nav_indexBI),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeJ()) {
            try {
                addMenuItem(getString(R.string.nav_indexBJ),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeK()) {
            try {
                addMenuItem(getString(R.string.nav_indexBK),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeL()) {
            try {
                addMenuItem(getString(R.string.nav_indexBL),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeM()) {
            try {
                addMenuItem(getString(R.string.nav_indexBM),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_homeN()) {
            try {
                addMenuItem(getString(R.string.nav_indexBN),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }




        // This is the last group, so these entries take the highest slots. There are 48 module
        // checks in all (3 + 27 + 14 + 4). With every flag on, they fill slots 0 to 47 and slot 48
        // stays empty.
        if(AppConfig.getInstance().moduleConfig.isModule_group()) {
            try {
                addMenuItem(getString(R.string.nav_indexAK),Class.forName("com.zx.shanweishipinpingtai2016040800001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_chat()) {
            try {
                addMenuItem(getString(R.string.nav_indexAL),Class.forName("com.zx.shanweishipinpingtai2016040800001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_album()) {
            try {
                addMenuItem(getString(R.string.nav_indexAM),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppConfig.getInstance().moduleConfig.isModule_logistics()) {
            try {
                addMenuItem(getString(R.string.nav_indexAN),Class.forName("com.zx.shanweishipinpingtai2016040800001.base.model.kuaidi.KuaidiFragment"), R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }




        // addMenuItem never touches slots past menuIndex, so their text and visibility stay as the
        // layout defines them.
        return localView;
    }

    /**
     * Fixed shortcut rows that clickListener compares by reference.
     */
    private RelativeLayout scanLayout;
    /**
     * Shake shortcut row, started for a result.
     */
    private RelativeLayout shakeLayout;//点击摇一摇
    private RelativeLayout nearbyLayout;
    private RelativeLayout searchLayout;
    /**
     * Update entry, bound to textView_1 and kept out of menuItems, so no module can take it over.
     */
    private TextView updateItem;
    /**
     * Contact-us, agent and FAQ items double as slots 0, 1 and 2 of menuItems.
     */
    private TextView contactUsItem;
    private TextView agentItem;
    private TextView faqItem;
    /**
     * Version label, written only once in onCreateView.
     */
    private TextView versionText;
    /**
     * menuText3 to menuText48 are only copied into menuItems; nothing else in this class reads
     * them.
     */
    private TextView menuText3;
    private TextView menuText4;
    private TextView menuText5;
    private TextView menuText6;
    private TextView menuText7;
    private TextView menuText8;
    private TextView menuText9;
    private TextView menuText10;
    private TextView menuText11;
    private TextView menuText12;
    private TextView menuText13;
    private TextView menuText14;
    private TextView menuText15;
    private TextView menuText16;
    private TextView menuText17;
    private TextView menuText18;
    private TextView menuText19;
    private TextView menuText20;
    private TextView menuText21;
    private TextView menuText22;
    private TextView menuText23;
    private TextView menuText24;
    private TextView menuText25;
    private TextView menuText26;
    private TextView menuText27;
    private TextView menuText28;
    private TextView menuText29;
    private TextView menuText30;
    private TextView menuText31;
    private TextView menuText32;
    private TextView menuText33;
    private TextView menuText34;
    private TextView menuText35;
    private TextView menuText36;
    private TextView menuText37;
    private TextView menuText38;
    private TextView menuText39;
    private TextView menuText40;
    private TextView menuText41;
    private TextView menuText42;
    private TextView menuText43;
    private TextView menuText44;
    private TextView menuText45;
    private TextView menuText46;
    private TextView menuText47;
    private TextView menuText48;

    /**
     * Length 49: the three named items plus menuText3 to menuText48.
     */
    private TextView[] menuItems = new TextView[49];
    /**
     * Index of the last filled slot, where -1 means none. addMenuItem increments it before use, so
     * the first entry goes to slot 0.
     */
    private int menuIndex = -1;
    /**
     * Set on each update tap and read by onVersionCheck. It is null until the first tap, which is
     * why onVersionCheck checks for null.
     */
    private VersionChecker versionChecker;

    /**
     * The branches are separate if statements rather than else-if. Each tap still runs at most one
     * branch, because every compared field holds a view with a different id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Scan and shake are started for a result so that onActivityResult can pass on what
            // they return.
            if (view == scanLayout) {
                // Scan uses request code 100 and shake uses 0. onActivityResult ignores the code,
                // so both results are handled the same way.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 100);
            }
            if (view == shakeLayout) {
                startActivityForResult(new Intent(getActivity(), MoreShakeActivity.class), 0);
            }
            if (view == agentItem) {
                startActivity(new Intent(getActivity(), MoreAgentActivity.class));
                // Called right after startActivity so the transition applies to the activity just
                // launched. Only the agent branch here does this; the other fixed entries start
                // without it.
                ActivityTransition.apply(getActivity());
            }
            if (view == searchLayout) {
                startActivity(new Intent(getActivity(), MoreSearchActivity.class));
            }
            if (view == updateItem) {
                // Each tap creates a new checker that replaces the previous one, so onVersionCheck
                // always reads the info of the latest check.
                versionChecker = new VersionChecker(MoreFragment.this);
                versionChecker.check();
            }
            if (view == nearbyLayout) {
                startActivity(new Intent(getActivity(), MoreNearbyActivity.class));
            }
            if (view == faqItem) {
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The FAQ page address has the configured subsiteCode appended and is passed to
                // the web view activity under the extra key url.
                intent.putExtra("url", "http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppConfig.getInstance().subsiteCode);
                startActivity(intent);
            }
            // Only reached while contactUsItem keeps the shared listener, that is, while no module
            // has filled slot 0.
            if (view == contactUsItem) {
                startActivity(new Intent(getActivity(), MoreContactUsActivity.class));
            }
        }
    };

    /**
     * Handles results from both the scan and the shake screen, since requestCode is never checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        LogUtil.log("");
        // Cancelled or other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // On success, the returned extras are copied onto a new intent, so
            // MoreMessageShowActivity receives the same keys the scan or shake screen put in its
            // result.
            Intent intent = new Intent(getActivity(),
                    MoreMessageShowActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    /**
     * Fills the next free slot with a label, an icon above the text and a click handler for cls,
     * then makes the slot visible. Each call uses exactly one slot, so one onCreateView may make
     * at most 49 calls. A 50th call would index past the array and throw
     * ArrayIndexOutOfBoundsException.
     */
    private void addMenuItem(String menuText, final Class<?> cls, int resId) {
        this.menuIndex += 1;
        // menuIndex has already advanced, so this writes to the slot just claimed.
        this.menuItems[menuIndex].setText(menuText);
        // The new listener replaces any earlier one on the view, including the shared
        // clickListener set on slots 0 to 2.
        this.menuItems[menuIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs at click time, not when the item is added. An Activity subclass
                // is started directly; any other class is passed by its full name to
                // HomeIntentActivity.
                if (Activity.class.isAssignableFrom(cls)) {
                    startActivity(new Intent(getActivity(), cls));
                    ActivityTransition.apply(getActivity());
                } else {
                    // The class is sent by name in the className extra rather than as a Class
                    // object, so the receiving activity must resolve it from that string.
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", cls.getName());
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                }
            }
        });
        // Only filled slots are made visible here; whether unfilled slots show depends on the
        // layout alone.
        menuItems[menuIndex].setVisibility(View.VISIBLE);
        // The second argument is the top drawable, so the icon sits above the label, and the left,
        // right and bottom positions stay empty.
        menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(resId), null, null);
    }

    /**
     * The header title comes from the nav_indexE string.
     */
    @Override
    protected String getTitle() {
        return getString(R.string.nav_indexE);
    }

    /**
     * VersionChecker callback. It is ignored unless the fragment is resumed, so a result that
     * arrives after the user has left the screen shows no dialog.
     */
    @Override
    public void onVersionCheck(int code) {
        if (isResumed()) {
            switch (code) {
                // Code 0 is the only handled value: it opens the update dialog with the latest
                // checker's version info. It then falls into default and returns, and every other
                // code does nothing.
                case 0:
                    if (this.versionChecker != null) {
                        UpdateHelper.showUpdateDialog(getActivity(),
                                getFragmentManager(), this.versionChecker.getVersionInfo(), true);
                    }
                default:
                    return;
            }

        }
    }

    /**
     * Shows the checker's message as a toast only while the fragment is resumed; the code argument
     * is not used.
     */
    @Override
    public void showMessage(String message, int code) {
        if (isResumed())
            ToastUtil.show(getActivity(), message);
    }

    /**
     * Wires the back button to the host activity's back press only when NavigationHelper reports
     * that going back is possible, and returns whether it did so.
     */
    @Override
    protected boolean setupBackButton(ImageButton backButton) {
        if (NavigationHelper.canGoBack()) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Always sets up the share button and returns true. The share call gets the app name, followed
     * by the app name plus a fixed download label and the configured downloadUrl.
     */
    @Override
    protected boolean setupShareButton(ImageButton shareButton) {
        shareButton.setImageResource(R.drawable.ic_more_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity, strings and downloadUrl are read when the share tap happens, not
                // when the button is set up.
                ShareHelper.share(getActivity(), getActivity().getResources().getString(R.string.app_name),
                        getActivity().getResources().getString(R.string.app_name) + "下载地址："
                                + AppConfig.getInstance().downloadUrl);
            }
        });
        return true;
    }

}
