/*
 * Shows a bottom-sheet share menu and sends a web link through the Umeng share API to the platform
 * the user picks. Callers set url, title, description and thumbUrl, then call show. Each button
 * click runs shareTo for its platform and then closes the sheet.
 */
package app.zalbera.data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.presenter.SharePresenter;

import com.app.micai.zalbera.R;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog implements View.OnClickListener {
    private String description;
    private Activity activity;
    /**
     * Null until the first show, which builds the dialog and keeps it for reuse; this is why
     * dismissDialog checks it for null.
     */
    private BottomSheetDialog dialog;
    private String thumbUrl;
    private String title;
    private String url;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    private void shareTo(SHARE_MEDIA platform) {
        // A null or empty url ends the call silently, before any install check or toast.
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        SHARE_MEDIA qq = SHARE_MEDIA.QQ;
        // SHARE_MEDIA.QQ needs its client installed; if it is missing, a long toast is shown and
        // nothing is shared.
        if (platform == qq && !UMShareAPI.get(this.activity).isInstall(this.activity, qq)) {
            ToastUtils.showLong("请先安装QQ客户端");
            return;
        }
        SHARE_MEDIA weixin = SHARE_MEDIA.WEIXIN;
        // Sharing goes ahead unless the target is WEIXIN or WEIXIN_CIRCLE and the WEIXIN client is
        // missing; both targets are checked against the WEIXIN install. SINA skips every check. If
        // the condition fails, control falls through to the toast below.
        if ((platform != weixin && platform != SHARE_MEDIA.WEIXIN_CIRCLE) || UMShareAPI.get(this.activity).isInstall(this.activity, weixin)) {
            UMWeb web = new UMWeb(this.url);
            web.setTitle(this.title);
            // title, description and thumbUrl are used as set, without the empty check that url
            // gets.
            web.setThumb(new UMImage(this.activity, this.thumbUrl));
            web.setDescription(this.description);
            // The listener shows a toast on cancel or error. The share is reported through
            // SharePresenter only from onResult, and onStart does nothing.
            new ShareAction(this.activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() { 
                @Override // com.umeng.socialize.UMShareListener
                public void onCancel(SHARE_MEDIA media) {
                    ToastUtils.showLong("分享取消");
                }

                @Override // com.umeng.socialize.UMShareListener
                public void onError(SHARE_MEDIA media, Throwable throwable) {
                    ToastUtils.showLong("分享失败");
                }

                @Override
                public void onResult(SHARE_MEDIA media) {
                    new SharePresenter().reportShare();
                }

                @Override
                public void onStart(SHARE_MEDIA media) {
                }
            }).share();
            // Returning here means the install toast below runs only when the condition above
            // failed.
            return;
        }
        ToastUtils.showLong("请先安装微信客户端");
    }

    public void dismissDialog() {
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show() {
        if (this.dialog == null) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity);
            this.dialog = bottomSheetDialog;
            bottomSheetDialog.setContentView(R.layout.dialog_share);
            // All five buttons route to this object's onClick, and their listeners are attached
            // once, when the dialog is first built.
            this.dialog.findViewById(R.id.btn_share_pyq).setOnClickListener(this);
            this.dialog.findViewById(R.id.btn_share_wx).setOnClickListener(this);
            this.dialog.findViewById(R.id.btn_share_qq).setOnClickListener(this);
            this.dialog.findViewById(R.id.btn_share_wb).setOnClickListener(this);
            this.dialog.findViewById(R.id.share_cancel).setOnClickListener(this);
        }
        this.dialog.show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each share button calls shareTo and then closes the sheet, whether shareTo shared,
        // skipped, or showed a toast. share_cancel only closes the sheet, and other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.btn_share_pyq:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissDialog();
                return;
            case R.id.btn_share_qq:
                shareTo(SHARE_MEDIA.QQ);
                dismissDialog();
                return;
            case R.id.btn_share_wb:
                shareTo(SHARE_MEDIA.SINA);
                dismissDialog();
                return;
            case R.id.btn_share_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                dismissDialog();
                return;
            case R.id.share_cancel:
                dismissDialog();
                return;
            default:
                return;
        }
    }
}
