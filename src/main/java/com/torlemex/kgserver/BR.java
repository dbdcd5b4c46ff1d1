/*
 * Holds fixed integer ids, one per bindable property or layout variable name, so the binding
 * classes compare and pass numbers instead of strings. setVariable checks an incoming id against
 * these constants, and notifyPropertyChanged passes them on to listeners. The 47 values are
 * distinct and fill 0 through 46 with no gaps, so each id stands for exactly one name.
 */
package com.torlemex.kgserver;

public class BR {
  /**
   * Id 0 is the data binding library's wildcard meaning that every property changed, not one named
   * property.
   */
  public static final int _all = 0;

  public static final int birthday = 1;

  public static final int categray = 36;

  public static final int checked = 14;

  public static final int company = 17;

  public static final int createDate = 20;

  public static final int desc = 46;

  public static final int description = 5;

  public static final int detail = 41;

  public static final int ewmUrl = 32;

  public static final int fq = 6;

  /**
   * Matched in ActProductCoustomTwoBindingImpl.setVariable and sent by its setFqData; it is a
   * separate id from fq, which is 6.
   */
  public static final int fqData = 37;

  public static final int head_img = 26;

  public static final int id = 18;

  public static final int imageUrl = 12;

  public static final int img = 3;

  public static final int incomeMoney = 9;

  public static final int item = 23;

  public static final int merchant_name = 29;

  public static final int mobile = 28;

  public static final int money = 38;

  public static final int notice = 19;

  public static final int order_id = 44;

  public static final int payAmount = 10;

  public static final int payTime = 4;

  public static final int pay_type = 16;

  public static final int pay_url_code = 11;

  public static final int phone = 39;

  public static final int product = 24;

  public static final int profile = 27;

  public static final int qq = 21;

  public static final int refund_status = 25;

  public static final int staff_id = 13;

  public static final int status = 45;

  public static final int storeId = 31;

  public static final int storeName = 15;

  public static final int title = 7;

  public static final int token = 35;

  public static final int type = 8;

  public static final int updateDate = 2;

  public static final int user = 43;

  public static final int userId = 33;

  public static final int userName = 30;

  public static final int userType = 42;

  public static final int userTypeName = 40;

  public static final int way = 34;

  public static final int wx = 22;
}
