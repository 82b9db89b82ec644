/*
 * Adapts a Tap SDK feed ad into the mediation framework's CustomNativeAd. The constructor copies
 * the feed's icon, title, description, score, image list and compliance info into the base-class
 * fields. It also sets mAdSourceType from the feed's image mode. getAdMediaView builds a media
 * FrameLayout, but only for image mode 2. prepare then registers the click-view lists and the
 * download listener with the feed, and moves the SDK's ad view into that layout, so getAdMediaView
 * must run before prepare for the video to appear. The pause, resume and video methods forward to
 * the shared TapAdNative, and destroy drops the per-ad references.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.gdt.GdtAdapterHelper;
import com.anythink.network.toutiao.ThirdPartyAdBridge;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.onlineapi.AdStringDecoder;
import com.anythink.network.onlineapi.AdsCallBridge;
import com.anythink.network.onlineapi.OnlineAdBridge;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class TapATNativeAd extends CustomNativeAd {
    private static final int MAX_COUNT = 100;

    // Encoded string data read by the decoder helpers.
    private static final short[] encodedShorts = {3131, 2471, 2792, 848, 31793, 21897, 18673, -30329, 26205, 23310,
            23611, -28809, 18435, -30347, 18469, -28160, 26237, 19910, -29520};

    /**
     * Chooses the call-to-action label: -1, 1, 2 and 3 each map to their own label, and any other
     * value gets the default one. It is package-private, so other classes in the package can reach
     * it.
     */
    int downloadStatus;

    /**
     * Package-private and readable through getDownloadProgress.
     */
    int downloadProgress;

    /**
     * Cleared by destroy, after which getAdMediaView can no longer build a layout.
     */
    private Context context;
    /**
     * Built at most once per instance by getAdMediaView, and filled with the SDK ad view by
     * prepare.
     */
    private FrameLayout mediaLayout;
    private View ctaView;
    private TapFeedAd tapFeedAd;
    private View adView;
    private TapAdNative tapAdNative;
    /**
     * Static, so one value is shared by every instance of this class.
     */
    public static boolean isAutoControlVideo = true;

    /**
     * If the feed is null, only context and tapAdNative are kept, and the ad carries no title,
     * images or source type.
     */
    public TapATNativeAd(Context context, TapFeedAd tapFeedAd, TapAdNative tapAdNative) {
        this.context = AdSlotHelper.applicationContext(context);

        this.tapFeedAd = tapFeedAd;
        this.tapAdNative = tapAdNative;
        if (tapFeedAd != null) {

            setIconImageUrl(tapFeedAd.getIconUrl());
            setTitle(tapFeedAd.getTitle());
            setDescriptionText(tapFeedAd.getDescription());
            setStarRating(tapFeedAd.getScore());
            setCallToActionText(getCallToActionLabel());

            // Image modes other than 1 and 2 leave mAdSourceType at whatever the base class holds.
            int mode = tapFeedAd.getImageMode();
            if (mode == 1) {
                mAdSourceType = ThirdPartyAdBridge.shortsToString(encodedShorts, 0, 1, 3081);
            } else if (mode == 2) {
                mAdSourceType = GdtAdUtils.decodeShorts(encodedShorts, 1, 1, 2454);
            }

            loadImages();

            ComplianceInfo complianceInfo = tapFeedAd.getComplianceInfo();
            if (complianceInfo != null) {
                setAdAppInfo(new TapATAdAppInfo(complianceInfo));
            }
        }
    }

    /**
     * Requires tapFeedAd to be non-null, since it is dereferenced without a check. The first entry
     * becomes the main image, and its size is applied only when both sides are positive, so a
     * 0x720 entry sets the URL but no dimensions.
     */
    private void loadImages() {
        List<ImageInfo> imgList = tapFeedAd.getImageInfoList();
        if (imgList != null) {
            int size = AdErrorHelper.sizeOf(imgList);
            if (size > 0) {
                ImageInfo info = (ImageInfo) OnlineAdBridge.listGet(imgList, 0);
                if (info != null) {
                    setMainImageUrl(info.imageUrl);
                    if (info.width > 0 && info.height > 0) {
                        setMainImageWidth(info.width);
                        setMainImageHeight(info.height);
                    }
                }

                // Collects the URLs of all non-null entries in list order, including the first
                // entry again.
                ArrayList<String> urlList = new ArrayList<>();
                for (int i = 0; i < AdErrorHelper.sizeOf(imgList); i++) {
                    ImageInfo imageInfo = (ImageInfo) OnlineAdBridge.listGet(imgList, i);
                    if (imageInfo != null) {
                        OnlineAdBridge.addToList(urlList, imageInfo.imageUrl);
                    }
                }
                setImageUrlList(urlList);
            }
        }
    }

    /**
     * Repeats the constructor's copying against the current feed. The local copy means the null
     * check and every later read use the same reference.
     */
    private void fillAdInfo() {
        TapFeedAd feedAd = tapFeedAd;
        if (feedAd != null) {
            setIconImageUrl(feedAd.getIconUrl());
            setTitle(feedAd.getTitle());
            setDescriptionText(feedAd.getDescription());
            setStarRating(feedAd.getScore());
            setCallToActionText(getCallToActionLabel());
            int mode = feedAd.getImageMode();
            if (mode == 1) {
                mAdSourceType = GdtAdUtils.decodeShorts(encodedShorts, 2, 1, 2778);
            } else if (mode == 2) {
                mAdSourceType = AdSdkBridge.decodeShorts(encodedShorts, 3, 1, 865);
            }

            loadImages();

            ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
            if (complianceInfo != null) {
                setAdAppInfo(new TapATAdAppInfo(complianceInfo));
            }
        }
    }

    /**
     * Shows the label of the download state on the call-to-action view after download events. A
     * null or non-TextView call-to-action view is ignored.
     */
    void applyCallToActionText(View view) {
        if (view instanceof TextView) {
            GdtAdUtils.setText((TextView) view, getCallToActionLabel());
        }
    }

    /**
     * The label is chosen by the download status, not by the feed's own image mode. The field
     * defaults to 0, which falls through to the last branch unless it is set elsewhere.
     */
    private String getCallToActionLabel() {
        if (downloadStatus == -1) {
            return AdStringDecoder.decodeChars(encodedShorts, 15, 4, 973);
        } else if (downloadStatus == 1) {
            return GdtAdUtils.decodeShorts(encodedShorts, 12, 3, 1544);
        } else if (downloadStatus == 2) {
            return ThirdPartyAdBridge.shortsToString(encodedShorts, 10, 2, 1970);
        } else if (downloadStatus == 3) {
            return AdStringDecoder.decodeChars(encodedShorts, 8, 2, 1038);
        } else {
            return AdStringDecoder.decodeChars(encodedShorts, 4, 4, 1786);
        }
    }

    /**
     * The base destroy runs first. tapAdNative is kept, so onPause and onResume still forward to
     * the SDK afterwards, while prepare and getAdMediaView do nothing once tapFeedAd is null.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (tapAdNative != null) {
            tapAdNative.pause();
        }
        this.tapFeedAd = null;
        this.adView = null;
        this.mediaLayout = null;
        this.context = null;
        this.ctaView = null;
    }

    @Override
    public View getAdMediaView(Object... object) {
        // Repeated calls return the same layout. The result is null for image modes other than 2,
        // when the feed is null, or once context has been cleared.
        if (mediaLayout == null && tapFeedAd != null) {
            if (tapFeedAd.getImageMode() == 2 && context != null) {
                mediaLayout = new TapATNativeAd$1(this, context);
            }
        }
        return mediaLayout;
    }

    /**
     * Returning true matches prepare, which forwards the permission views from
     * ATNativePrepareExInfo to the SDK.
     */
    @Override
    public boolean supportSetPermissionClickViewList() {
        return true;
    }

    @Override
    public boolean supportSetPrivacyClickViewList() {
        return true;
    }

    @Override
    public void onPause() {
        // Pause and resume act on the whole TapAdNative, not only this feed, so they affect every
        // ad it serves.
        if (tapAdNative != null) {
            tapAdNative.pause();
        }
    }

    @Override
    public void onResume() {
        if (tapAdNative != null) {
            tapAdNative.resume();
        }
    }

    @Override
    public void pauseVideo() {
        if (tapAdNative != null) {
            tapAdNative.pause();
        }
    }

    /**
     * atNativePrepareInfo is dereferenced and must be non-null. The CTA view is saved so that
     * download events can relabel it later.
     */
    @Override
    public void prepare(View view, final ATNativePrepareInfo atNativePrepareInfo) {
        if (tapFeedAd != null) {
            ctaView = atNativePrepareInfo.getCtaView();
            tapFeedAd.setDownloadListener(new TapATNativeAdDownloadListener(this));

            // The registration root is the view itself when it is a ViewGroup, otherwise its
            // parent. A view with no parent leads to null being passed to the SDK.
            ViewGroup parentView = null;
            if (view instanceof ViewGroup) {
                parentView = (ViewGroup) view;
            } else {
                ViewParent parent = ThirdPartyAdBridge.getParent(view);
                if (parent != null) {
                    parentView = (ViewGroup) ThirdPartyAdBridge.getParent(view);
                }
            }
            List<View> clickList = atNativePrepareInfo.getClickViewList();

            List<View> creativeList = new ArrayList<>();
            List<View> privacyList = new ArrayList<>();
            List<View> permissionlist = new ArrayList<>();

            // Only the extended info carries creative, privacy and permission lists. Plain info
            // yields three empty lists, never null ones.
            if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
                List<View> exCreativeList = ((ATNativePrepareExInfo) atNativePrepareInfo).getCreativeClickViewList();
                List<View> exPrivacyList = ((ATNativePrepareExInfo) atNativePrepareInfo).getPrivacyClickViewList();
                List<View> exPermissionlist = ((ATNativePrepareExInfo) atNativePrepareInfo).getPermissionClickViewList();

                if (exCreativeList != null && AdErrorHelper.sizeOf(exCreativeList) > 0) {
                    AdsCallBridge.listAddAll(creativeList, exCreativeList);
                }

                if (exPrivacyList != null && AdErrorHelper.sizeOf(exPrivacyList) > 0) {
                    AdsCallBridge.listAddAll(privacyList, exPrivacyList);
                }

                if (exPermissionlist != null && AdErrorHelper.sizeOf(exPermissionlist) > 0) {
                    AdsCallBridge.listAddAll(permissionlist, exPermissionlist);
                }
            }
            // clickList is passed as received and may be null.
            tapFeedAd.registerViewForInteraction(parentView, clickList, creativeList, privacyList, permissionlist, new TapATNativeAd$3(this));

            // mediaLayout is non-null only if getAdMediaView ran earlier. Without it, the SDK ad
            // view is never attached here.
            FrameLayout layout = mediaLayout;
            if (layout != null && tapFeedAd != null) {
                // Clearing first keeps repeated prepare calls from stacking several ad views in
                // the layout.
                GdtAdapterHelper.clearFrameLayout(layout);
                adView = tapFeedAd.getAdView();
                if (adView != null) {
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException for a child that is still attached, so the view is
                    // detached from its old parent first.
                    if (ThirdPartyAdBridge.getParent(adView) instanceof ViewGroup) {
                        ThirdPartyAdBridge.removeView((ViewGroup) ThirdPartyAdBridge.getParent(adView), adView);
                    }
                    CodeFlags.addView(mediaLayout, adView);
                }
            }
        }
    }

    /**
     * Identical to onResume; both resume the shared TapAdNative.
     */
    @Override
    public void resumeVideo() {
        if (tapAdNative != null) {
            tapAdNative.resume();
        }
    }

    // Read by TapATNativeAd$1 and TapATNativeAdDownloadListener.
    static TapAdNative tapAdNativeOf(TapATNativeAd ad) {
        return ad.tapAdNative;
    }

    /**
     * Exposes the inherited mEventListener so that code outside this instance can report events
     * through it.
     */
    static ATEventInterface getEventInterface(TapATNativeAd ad) {
        return ad.mEventListener;
    }

    // The call-to-action view that download events relabel.
    static View getCtaView(TapATNativeAd ad) {
        return ad.ctaView;
    }

    // The download progress the listener keeps.
    static int getDownloadProgress(TapATNativeAd ad) {
        return ad.downloadProgress;
    }
}
