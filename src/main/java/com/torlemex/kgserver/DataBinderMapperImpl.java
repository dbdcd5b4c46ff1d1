/*
 * Turns Android layout resource ids and root-view tag strings into binding objects for the data
 * binding library, and maps binding property ids back to their names. getDataBinder first
 * translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, then
 * switches on that constant, checks the root view's tag string and builds the binding class that
 * matches. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup. All three tables are
 * static, are filled by static initializers and are only read afterwards.
 */
package com.torlemex.kgserver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torlemex.kgserver.databinding.ActCheckoutCounterBindingImpl;
import com.torlemex.kgserver.databinding.ActProductCoustomTwoBindingImpl;
import com.torlemex.kgserver.databinding.ActProductCustomBindingImpl;
import com.torlemex.kgserver.databinding.ActivityAboutBindingImpl;
import com.torlemex.kgserver.databinding.ActivityAccountListBindingImpl;
import com.torlemex.kgserver.databinding.ActivityBillDeatilBindingImpl;
import com.torlemex.kgserver.databinding.ActivityChangePhoneBindingImpl;
import com.torlemex.kgserver.databinding.ActivityChangePwdBindingImpl;
import com.torlemex.kgserver.databinding.ActivityChangeUserInfoBindingImpl;
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeBindingImpl;
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeDetailBindingImpl;
import com.torlemex.kgserver.databinding.ActivityEwmScanBindingImpl;
import com.torlemex.kgserver.databinding.ActivityFindPwdBindingImpl;
import com.torlemex.kgserver.databinding.ActivityFlowerStageBindingImpl;
import com.torlemex.kgserver.databinding.ActivityHelpOrFadebackBindingImpl;
import com.torlemex.kgserver.databinding.ActivityLoginBindingImpl;
import com.torlemex.kgserver.databinding.ActivityMainBindingImpl;
import com.torlemex.kgserver.databinding.ActivityMemberInfoBindingImpl;
import com.torlemex.kgserver.databinding.ActivityMemberManagerBindingImpl;
import com.torlemex.kgserver.databinding.ActivityNoticeCenterBindingImpl;
import com.torlemex.kgserver.databinding.ActivityPackagePurchaseBindingImpl;
import com.torlemex.kgserver.databinding.ActivityPackagePurchaseStepTwoBindingImpl;
import com.torlemex.kgserver.databinding.ActivityRegisterBindingImpl;
import com.torlemex.kgserver.databinding.ActivityRegisterStepTwoBindingImpl;
import com.torlemex.kgserver.databinding.ActivityShMemberListBindingImpl;
import com.torlemex.kgserver.databinding.ActivitySkEwmBindingImpl;
import com.torlemex.kgserver.databinding.ActivityStoreEwmBinding1440x2560Impl;
import com.torlemex.kgserver.databinding.ActivityStoreEwmBindingImpl;
import com.torlemex.kgserver.databinding.ActivityUserInfoBindingImpl;
import com.torlemex.kgserver.databinding.ActivityVersionUpdateBindingImpl;
import com.torlemex.kgserver.databinding.ActivityWebChromBindingImpl;
import com.torlemex.kgserver.databinding.FragmentHomeBindingImpl;
import com.torlemex.kgserver.databinding.FragmentUserInfoBindingImpl;
import com.torlemex.kgserver.databinding.ItemAccountBillResourceBindingImpl;
import com.torlemex.kgserver.databinding.ItemAccountBindingImpl;
import com.torlemex.kgserver.databinding.ItemAccountSyResourceBindingImpl;
import com.torlemex.kgserver.databinding.ItemCompanyBindingImpl;
import com.torlemex.kgserver.databinding.ItemFqBindingImpl;
import com.torlemex.kgserver.databinding.ItemMemberBindingImpl;
import com.torlemex.kgserver.databinding.ItemViewCategrayBindingImpl;
import com.torlemex.kgserver.databinding.ItemViewCompanyNoticeBindingImpl;
import com.torlemex.kgserver.databinding.ItemViewHomeTypeBindingImpl;
import com.torlemex.kgserver.databinding.ItemViewMessageBindingImpl;
import com.torlemex.kgserver.databinding.ItemViewProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. Adding a layout means touching four places that must agree: a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the getDataBinder switch with
 * its tag string, and an entry in InnerLayoutIdLookup for every tag variant of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 43 with no gaps, one per layout, and none may be 0.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "layout not
   * handled here". A constant set to 0 would make its layout fall through to null as if it were
   * unknown.
   */
  private static final int LAYOUT_ACTCHECKOUTCOUNTER = 1;

  private static final int LAYOUT_ACTPRODUCTCOUSTOMTWO = 2;

  private static final int LAYOUT_ACTPRODUCTCUSTOM = 3;

  private static final int LAYOUT_ACTIVITYABOUT = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 5;

  private static final int LAYOUT_ACTIVITYBILLDEATIL = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEUSERINFO = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYNOTICE = 10;

  private static final int LAYOUT_ACTIVITYCOMPANYNOTICEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYEWMSCAN = 12;

  private static final int LAYOUT_ACTIVITYFINDPWD = 13;

  private static final int LAYOUT_ACTIVITYFLOWERSTAGE = 14;

  private static final int LAYOUT_ACTIVITYHELPORFADEBACK = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 18;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGER = 19;

  private static final int LAYOUT_ACTIVITYNOTICECENTER = 20;

  private static final int LAYOUT_ACTIVITYPACKAGEPURCHASE = 21;

  private static final int LAYOUT_ACTIVITYPACKAGEPURCHASESTEPTWO = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYREGISTERSTEPTWO = 24;

  private static final int LAYOUT_ACTIVITYSHMEMBERLIST = 25;

  private static final int LAYOUT_ACTIVITYSKEWM = 26;

  private static final int LAYOUT_ACTIVITYSTOREEWM = 27;

  private static final int LAYOUT_ACTIVITYUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 29;

  private static final int LAYOUT_ACTIVITYWEBCHROM = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTUSERINFO = 32;

  private static final int LAYOUT_ITEMACCOUNT = 33;

  private static final int LAYOUT_ITEMACCOUNTBILLRESOURCE = 34;

  private static final int LAYOUT_ITEMACCOUNTSYRESOURCE = 35;

  private static final int LAYOUT_ITEMCOMPANY = 36;

  private static final int LAYOUT_ITEMFQ = 37;

  private static final int LAYOUT_ITEMMEMBER = 38;

  private static final int LAYOUT_ITEMVIEWCATEGRAY = 39;

  private static final int LAYOUT_ITEMVIEWCOMPANYNOTICE = 40;

  private static final int LAYOUT_ITEMVIEWHOMETYPE = 41;

  private static final int LAYOUT_ITEMVIEWMESSAGE = 42;

  private static final int LAYOUT_ITEMVIEWPRODUCT = 43;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 43
   * equals the number of entries put in the static block. Capacity is only an initial size, so
   * adding entries beyond it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before getDataBinder can read the array. Each
    // R.layout id is put exactly once, including activity_store_ewm, which has two tag variants
    // but only one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.act_checkout_counter, LAYOUT_ACTCHECKOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.act_product_coustom_two, LAYOUT_ACTPRODUCTCOUSTOMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.act_product_custom, LAYOUT_ACTPRODUCTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_bill_deatil, LAYOUT_ACTIVITYBILLDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_change_user_info, LAYOUT_ACTIVITYCHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_company_notice, LAYOUT_ACTIVITYCOMPANYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_company_notice_detail, LAYOUT_ACTIVITYCOMPANYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_ewm_scan, LAYOUT_ACTIVITYEWMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_flower_stage, LAYOUT_ACTIVITYFLOWERSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_help_or_fadeback, LAYOUT_ACTIVITYHELPORFADEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_member_manager, LAYOUT_ACTIVITYMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_notice_center, LAYOUT_ACTIVITYNOTICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_package_purchase, LAYOUT_ACTIVITYPACKAGEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_package_purchase_step_two, LAYOUT_ACTIVITYPACKAGEPURCHASESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_register_step_two, LAYOUT_ACTIVITYREGISTERSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_sh_member_list, LAYOUT_ACTIVITYSHMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_sk_ewm, LAYOUT_ACTIVITYSKEWM);
    // Both the default and the 1440x2560 variant of this layout share the resource id and
    // therefore the local constant 27. Which binding class is built is decided later by the tag,
    // not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_store_ewm, LAYOUT_ACTIVITYSTOREEWM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_version_update, LAYOUT_ACTIVITYVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.activity_web_chrom, LAYOUT_ACTIVITYWEBCHROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_account_bill_resource, LAYOUT_ITEMACCOUNTBILLRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_account_sy_resource, LAYOUT_ITEMACCOUNTSYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_fq, LAYOUT_ITEMFQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_view_categray, LAYOUT_ITEMVIEWCATEGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_view_company_notice, LAYOUT_ITEMVIEWCOMPANYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_view_home_type, LAYOUT_ITEMVIEWHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_view_message, LAYOUT_ITEMVIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlemex.kgserver.R.layout.item_view_product, LAYOUT_ITEMVIEWPRODUCT);
  }

  /**
   * Builds the binding for a single root view. The result is a new binding object when the layout
   * is known and the tag matches. It is null when the layout id is not in the table. Otherwise an
   * exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense local constant used by the switch. For example,
    // R.layout.activity_login yields 16 and goes to the LAYOUT_ACTIVITYLOGIN case. A resource id
    // from another module yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag. For an unknown layout id, a view without a tag is not an
    // error here, and the method simply returns null.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view records which layout folder and file it came from, such
      // as "layout/activity_login_0". The cases compare against that string to choose the binding
      // class. A view inflated without that tag cannot be matched, so it fails fast with a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 43 has a case, and each case either returns a binding or
      // throws. The switch therefore never falls through to the final return for a layout found in
      // the table.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. It compares the expected tag literal with the view's
        // tag and constructs the binding class for that layout. On a mismatch it throws
        // IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTCHECKOUTCOUNTER: {
          // equals is called on the literal rather than on the tag. A tag that is not a String,
          // such as an Integer, therefore gives false instead of a ClassCastException. The message
          // then shows that tag's toString value.
          if ("layout/act_checkout_counter_0".equals(tag)) {
            return new ActCheckoutCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_checkout_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTCOUSTOMTWO: {
          if ("layout/act_product_coustom_two_0".equals(tag)) {
            return new ActProductCoustomTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_coustom_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTCUSTOM: {
          if ("layout/act_product_custom_0".equals(tag)) {
            return new ActProductCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLIST: {
          if ("layout/activity_account_list_0".equals(tag)) {
            return new ActivityAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDEATIL: {
          if ("layout/activity_bill_deatil_0".equals(tag)) {
            return new ActivityBillDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERINFO: {
          if ("layout/activity_change_user_info_0".equals(tag)) {
            return new ActivityChangeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYNOTICE: {
          if ("layout/activity_company_notice_0".equals(tag)) {
            return new ActivityCompanyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYNOTICEDETAIL: {
          if ("layout/activity_company_notice_detail_0".equals(tag)) {
            return new ActivityCompanyNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEWMSCAN: {
          if ("layout/activity_ewm_scan_0".equals(tag)) {
            return new ActivityEwmScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ewm_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWERSTAGE: {
          if ("layout/activity_flower_stage_0".equals(tag)) {
            return new ActivityFlowerStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPORFADEBACK: {
          if ("layout/activity_help_or_fadeback_0".equals(tag)) {
            return new ActivityHelpOrFadebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_or_fadeback is invalid. Received: " + tag);
        }
        // A mismatch here means a view that was not inflated from activity_login, such as one
        // carrying another layout's tag, was passed with the activity_login resource id.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMANAGER: {
          if ("layout/activity_member_manager_0".equals(tag)) {
            return new ActivityMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICECENTER: {
          if ("layout/activity_notice_center_0".equals(tag)) {
            return new ActivityNoticeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEPURCHASE: {
          if ("layout/activity_package_purchase_0".equals(tag)) {
            return new ActivityPackagePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEPURCHASESTEPTWO: {
          if ("layout/activity_package_purchase_step_two_0".equals(tag)) {
            return new ActivityPackagePurchaseStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_purchase_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSTEPTWO: {
          if ("layout/activity_register_step_two_0".equals(tag)) {
            return new ActivityRegisterStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHMEMBERLIST: {
          if ("layout/activity_sh_member_list_0".equals(tag)) {
            return new ActivityShMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sh_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKEWM: {
          if ("layout/activity_sk_ewm_0".equals(tag)) {
            return new ActivitySkEwmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sk_ewm is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags, one per resource folder. The same
        // resource id 27 leads here for both variants.
        case  LAYOUT_ACTIVITYSTOREEWM: {
          // A view inflated from the layout-1440x2560 folder carries this tag and gets its own
          // binding class. The two tag strings are distinct, so testing this one first does not
          // hide the default variant below.
          if ("layout-1440x2560/activity_store_ewm_0".equals(tag)) {
            return new ActivityStoreEwmBinding1440x2560Impl(component, view);
          }
          // The default-folder variant. If neither tag matches, for example
          // "layout/activity_sk_ewm_0" arriving with this layout's id, the exception below reports
          // it.
          if ("layout/activity_store_ewm_0".equals(tag)) {
            return new ActivityStoreEwmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_ewm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONUPDATE: {
          if ("layout/activity_version_update_0".equals(tag)) {
            return new ActivityVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCHROM: {
          if ("layout/activity_web_chrom_0".equals(tag)) {
            return new ActivityWebChromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_chrom is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity layouts. Only the tag string and the
        // binding class differ.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // List item layouts follow the same rule. Each inflated item root needs its own tag, or
        // the RuntimeException above is thrown per item.
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTBILLRESOURCE: {
          if ("layout/item_account_bill_resource_0".equals(tag)) {
            return new ItemAccountBillResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_bill_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSYRESOURCE: {
          if ("layout/item_account_sy_resource_0".equals(tag)) {
            return new ItemAccountSyResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_sy_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANY: {
          if ("layout/item_company_0".equals(tag)) {
            return new ItemCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFQ: {
          if ("layout/item_fq_0".equals(tag)) {
            return new ItemFqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCATEGRAY: {
          if ("layout/item_view_categray_0".equals(tag)) {
            return new ItemViewCategrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_categray is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCOMPANYNOTICE: {
          if ("layout/item_view_company_notice_0".equals(tag)) {
            return new ItemViewCompanyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_company_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHOMETYPE: {
          if ("layout/item_view_home_type_0".equals(tag)) {
            return new ItemViewHomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_home_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWMESSAGE: {
          if ("layout/item_view_message_0".equals(tag)) {
            return new ItemViewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_message is invalid. Received: " + tag);
        }
        // This is the last local constant, 43. A new layout would take 44 here, in
        // INTERNAL_LAYOUT_ID_LOOKUP and as a new LAYOUT_ constant.
        case  LAYOUT_ITEMVIEWPRODUCT: {
          if ("layout/item_view_product_0".equals(tag)) {
            return new ItemViewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a resource id that none of the 43
    // entries cover.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. An empty or null array returns null. For a
   * layout in the table, it checks the first view's tag and throws if that tag is null. Every path
   * that does not throw returns null, so none of this module's layouts gets a binding through this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the remaining views in the array are
      // not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 both for a null
   * tag and for a tag that is not in the table, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both "layout/activity_store_ewm_0" and "layout-1440x2560/activity_store_ewm_0" return
    // R.layout.activity_store_ewm. Passing that id to getDataBinder gives local constant 27, whose
    // case compares the same tag again to pick the variant.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly when the key is missing
    // would throw NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name by reading InnerBrLookup. SparseArray.get returns null
   * for a missing key, so ids outside 0 to 46 give null. Id 0 gives "_all", and 28 gives "mobile".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers initialization of InnerBrLookup, so its 47 puts run
    // then, not when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers whose layouts this one depends on. The list holds exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with capacity 1 is built on every call. Callers therefore get their own list, and
    // changes to it do not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library, which lives in another package
    // but has the same simple name as this class. The fully qualified name keeps the two apart.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names. Its static table is built only when convertBrIdToString first
   * touches sKeys, because a nested class is initialized on its first static access, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 46 are filled without gaps, 47 entries in all. The capacity of 48 is only an
     * initial size and does not limit the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is the "_all" entry. The names from 1 upward are the bindable property names, each id
      // mapping to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "updateDate");
      sKeys.put(3, "img");
      sKeys.put(4, "payTime");
      sKeys.put(5, "description");
      sKeys.put(6, "fq");
      sKeys.put(7, "title");
      sKeys.put(8, "type");
      sKeys.put(9, "incomeMoney");
      sKeys.put(10, "payAmount");
      sKeys.put(11, "pay_url_code");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "staff_id");
      sKeys.put(14, "checked");
      sKeys.put(15, "storeName");
      sKeys.put(16, "pay_type");
      sKeys.put(17, "company");
      sKeys.put(18, "id");
      sKeys.put(19, "notice");
      sKeys.put(20, "createDate");
      sKeys.put(21, "qq");
      sKeys.put(22, "wx");
      sKeys.put(23, "item");
      sKeys.put(24, "product");
      sKeys.put(25, "refund_status");
      sKeys.put(26, "head_img");
      sKeys.put(27, "profile");
      sKeys.put(28, "mobile");
      sKeys.put(29, "merchant_name");
      sKeys.put(30, "userName");
      sKeys.put(31, "storeId");
      sKeys.put(32, "ewmUrl");
      sKeys.put(33, "userId");
      sKeys.put(34, "way");
      sKeys.put(35, "token");
      sKeys.put(36, "categray");
      sKeys.put(37, "fqData");
      sKeys.put(38, "money");
      sKeys.put(39, "phone");
      sKeys.put(40, "userTypeName");
      sKeys.put(41, "detail");
      sKeys.put(42, "userType");
      sKeys.put(43, "user");
      sKeys.put(44, "order_id");
      sKeys.put(45, "status");
      sKeys.put(46, "desc");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId. It is initialized on the first
   * access to sKeys and never modified afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 44 entries, one more than the 43 layouts, because activity_store_ewm has two tags.
     * Every other layout has a single tag ending in "_0". The value is always the R.layout id, not
     * the local LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key here must equal, character for character, the literal compared in the matching
      // getDataBinder case. If one side changes without the other, getLayoutId and getDataBinder
      // disagree, and binding fails with IllegalArgumentException.
      sKeys.put("layout/act_checkout_counter_0", com.torlemex.kgserver.R.layout.act_checkout_counter);
      sKeys.put("layout/act_product_coustom_two_0", com.torlemex.kgserver.R.layout.act_product_coustom_two);
      sKeys.put("layout/act_product_custom_0", com.torlemex.kgserver.R.layout.act_product_custom);
      sKeys.put("layout/activity_about_0", com.torlemex.kgserver.R.layout.activity_about);
      sKeys.put("layout/activity_account_list_0", com.torlemex.kgserver.R.layout.activity_account_list);
      sKeys.put("layout/activity_bill_deatil_0", com.torlemex.kgserver.R.layout.activity_bill_deatil);
      sKeys.put("layout/activity_change_phone_0", com.torlemex.kgserver.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_pwd_0", com.torlemex.kgserver.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_change_user_info_0", com.torlemex.kgserver.R.layout.activity_change_user_info);
      sKeys.put("layout/activity_company_notice_0", com.torlemex.kgserver.R.layout.activity_company_notice);
      sKeys.put("layout/activity_company_notice_detail_0", com.torlemex.kgserver.R.layout.activity_company_notice_detail);
      sKeys.put("layout/activity_ewm_scan_0", com.torlemex.kgserver.R.layout.activity_ewm_scan);
      sKeys.put("layout/activity_find_pwd_0", com.torlemex.kgserver.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_flower_stage_0", com.torlemex.kgserver.R.layout.activity_flower_stage);
      sKeys.put("layout/activity_help_or_fadeback_0", com.torlemex.kgserver.R.layout.activity_help_or_fadeback);
      sKeys.put("layout/activity_login_0", com.torlemex.kgserver.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torlemex.kgserver.R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", com.torlemex.kgserver.R.layout.activity_member_info);
      sKeys.put("layout/activity_member_manager_0", com.torlemex.kgserver.R.layout.activity_member_manager);
      sKeys.put("layout/activity_notice_center_0", com.torlemex.kgserver.R.layout.activity_notice_center);
      sKeys.put("layout/activity_package_purchase_0", com.torlemex.kgserver.R.layout.activity_package_purchase);
      sKeys.put("layout/activity_package_purchase_step_two_0", com.torlemex.kgserver.R.layout.activity_package_purchase_step_two);
      sKeys.put("layout/activity_register_0", com.torlemex.kgserver.R.layout.activity_register);
      sKeys.put("layout/activity_register_step_two_0", com.torlemex.kgserver.R.layout.activity_register_step_two);
      sKeys.put("layout/activity_sh_member_list_0", com.torlemex.kgserver.R.layout.activity_sh_member_list);
      sKeys.put("layout/activity_sk_ewm_0", com.torlemex.kgserver.R.layout.activity_sk_ewm);
      // Two keys, this one and the next, map to the same resource id. HashMap keeps both because
      // the keys differ, so either tag resolves to R.layout.activity_store_ewm.
      sKeys.put("layout-1440x2560/activity_store_ewm_0", com.torlemex.kgserver.R.layout.activity_store_ewm);
      sKeys.put("layout/activity_store_ewm_0", com.torlemex.kgserver.R.layout.activity_store_ewm);
      sKeys.put("layout/activity_user_info_0", com.torlemex.kgserver.R.layout.activity_user_info);
      sKeys.put("layout/activity_version_update_0", com.torlemex.kgserver.R.layout.activity_version_update);
      sKeys.put("layout/activity_web_chrom_0", com.torlemex.kgserver.R.layout.activity_web_chrom);
      sKeys.put("layout/fragment_home_0", com.torlemex.kgserver.R.layout.fragment_home);
      sKeys.put("layout/fragment_user_info_0", com.torlemex.kgserver.R.layout.fragment_user_info);
      sKeys.put("layout/item_account_0", com.torlemex.kgserver.R.layout.item_account);
      sKeys.put("layout/item_account_bill_resource_0", com.torlemex.kgserver.R.layout.item_account_bill_resource);
      sKeys.put("layout/item_account_sy_resource_0", com.torlemex.kgserver.R.layout.item_account_sy_resource);
      sKeys.put("layout/item_company_0", com.torlemex.kgserver.R.layout.item_company);
      sKeys.put("layout/item_fq_0", com.torlemex.kgserver.R.layout.item_fq);
      sKeys.put("layout/item_member_0", com.torlemex.kgserver.R.layout.item_member);
      sKeys.put("layout/item_view_categray_0", com.torlemex.kgserver.R.layout.item_view_categray);
      sKeys.put("layout/item_view_company_notice_0", com.torlemex.kgserver.R.layout.item_view_company_notice);
      sKeys.put("layout/item_view_home_type_0", com.torlemex.kgserver.R.layout.item_view_home_type);
      sKeys.put("layout/item_view_message_0", com.torlemex.kgserver.R.layout.item_view_message);
      sKeys.put("layout/item_view_product_0", com.torlemex.kgserver.R.layout.item_view_product);
    }
  }
}
