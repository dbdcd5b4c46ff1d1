/*
 * Shows short TastyToast messages in three looks: error, info and success. Every call takes its
 * context from App.instance, so that must be set before any toast is shown.
 */
package com.torlemex.kgserver.utils;

import com.torlemex.kgserver.App;
import com.sdsmdg.tastytoast.TastyToast;

public class ToastUtils {

    /**
     * Resolves the string resource first, then shows the text as an error toast.
     */
    public static void showErrorToast(int stringId){

        TastyToast.makeText(App.instance.getApplicationContext(),App.instance.getResources().getString(stringId),
                TastyToast.LENGTH_SHORT, TastyToast.ERROR);
    }

    public static void showErrorToast(String content){
        TastyToast.makeText(App.instance.getApplicationContext(),content,
                TastyToast.LENGTH_SHORT, TastyToast.ERROR);
    }

    public static void showInfoToast(String content){
        TastyToast.makeText(App.instance.getApplicationContext(),content,
                TastyToast.LENGTH_SHORT,TastyToast.INFO);
    }

    public static void showSuccessToast(String content){
        TastyToast.makeText(App.instance.getApplicationContext(),content,
                TastyToast.LENGTH_SHORT,TastyToast.SUCCESS);
    }

}
