// Stand-in for Umeng's ShareAction: open() records the share (ShareAction.last) and reports it done for the first platform.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public static ShareAction last;
    private SHARE_MEDIA[] platforms;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA[] getDisplayList() {
        return platforms;
    }

    public UMWeb getMedia() {
        return media;
    }

    /**
     * Opens no share panel: it stores this in last and at once reports success for the first
     * listed platform.
     */
    public void open() {
        last = this;
        if (callback != null && platforms != null && platforms.length > 0) {
            callback.onStart(platforms[0]);
            callback.onResult(platforms[0]);
        }
    }
}
