/*
 * Exercises app components under Robolectric against the server that ServerTest provides. It
 * covers the web page activity's header, title and JavaScript bridge, the Glide image loader, the
 * chat adapter's voice and video rows, the person-type marker lookup and the per-type API clients.
 * Each test builds its own activity or views. The web page and API tests call signIn first, and
 * the bridge string and the type-2 reply carry values from that session.
 */
package com.dravevel;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.VideoPlayerActivity;
import com.dravevel.activity.police.adapter.MultipleItemChatAdapter;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.common.TagConstant;
import com.dravevel.http.Api;
import com.dravevel.http.GlideImageLoader;
import com.dravevel.smartscenicmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends ServerTest {

    /**
     * Builds BaseWebActivity with the page address in "htmlUrl" and the back flag in "isNeedBack",
     * the two extras the tests vary. setup() runs create, start and resume, so the WebView has
     * already been asked to load the address when this returns.
     */
    private static BaseWebActivity web(String url, int isNeedBack) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("htmlUrl", url).putExtra("isNeedBack", isNeedBack);
        return Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
    }

    @Test
    public void webPageHeaderTitleAndBridge() throws Exception {
        signIn("zhangsan", "123456");
        BaseWebActivity page = web("http://web.widget.vendor.example/manage/mobile/index.html", 1);
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://web.widget.vendor.example/manage/mobile/index.html", shadow.getLastLoadedUrl());
        View header = page.findViewById(R.id.rl_top);
        assertEquals(View.VISIBLE, header.getVisibility());
        // A navigation to another host hides the header bar, and the next one back to the first
        // page's host shows it again. The bar therefore follows the host of each new address, not
        // only the first load.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://other.example/page.html");
        assertEquals(View.GONE, header.getVisibility());
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://web.widget.vendor.example/manage/mobile/list.html");
        assertEquals(View.VISIBLE, header.getVisibility());
        shadow.getWebChromeClient().onReceivedTitle(webView, "景区导览");
        assertEquals("景区导览", ((TextView) page.findViewById(R.id.headerTitleTV)).getText().toString());
        // An empty title does not blank the header; it falls back to the "--" text.
        shadow.getWebChromeClient().onReceivedTitle(webView, "");
        assertEquals("--", ((TextView) page.findViewById(R.id.headerTitleTV)).getText().toString());

        // The bridge is found under the JavaScript name "dataInfo". For a page on the signed-in
        // site, getUserId joins five comma-separated values built from the session, and the last
        // two are empty here.
        BaseWebActivity.DataInfo bridge = (BaseWebActivity.DataInfo) shadow.getJavascriptInterface("dataInfo");
        assertEquals("u1001,vc-1001,http://scrs.vendor.example/api/,,", bridge.getUserId());
        // a page of another site gets nothing from the bridge
        shadow.getWebViewClient().onPageStarted(webView, "http://other.example/page.html", null);
        assertEquals("", bridge.getUserId());
        // The activity is checked only after the main looper is idled, because the finish that
        // back() triggers is expected to run there.
        bridge.back();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());

        // With isNeedBack 0 and a page on another host, the header starts hidden instead of being
        // hidden by a later navigation.
        assertEquals(View.GONE, web("http://other.example/", 0).findViewById(R.id.rl_top).getVisibility());
    }

    @Test
    public void imageLoaderUsesThePlaceholderOnlyForAddresses() throws Exception {
        GlideImageLoader loader = new GlideImageLoader();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView byAddress = new ImageView(host);
        // For a string address, a drawable is already present once the main looper idles, without
        // waiting for any download.
        loader.displayImage(host, "http://files.example/banner.jpg", byAddress);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(byAddress.getDrawable());
        ImageView byResource = new ImageView(host);
        // A fixed 40 by 40 size gives the loader a target size for the resource. The load finishes
        // off the main looper, so Waits.until polls for it instead of idling once.
        byResource.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        loader.displayImage(host, R.drawable.img_placeholder, byResource);
        Waits.until(() -> byResource.getDrawable() != null);
        ImageView byOther = new ImageView(host);
        // A value that is neither an address nor a resource id leaves the view without any
        // drawable.
        loader.displayImage(host, 3L, byOther);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(byOther.getDrawable());
    }

    /**
     * Builds one chat entry where only the item type and voice length vary. The time and the video
     * address are the same for every entry.
     */
    private static ChatEntity chat(int type, String length) {
        ChatEntity entity = new ChatEntity();
        entity.setItemType(type);
        entity.setTime("10:00");
        entity.setVoicelong(length);
        entity.setVideo("http://files.example/v9.mp4");
        return entity;
    }

    @Test
    public void chatVoiceBubblesFollowTheLengthAndVideosPlay() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ChatEntity> items = new ArrayList<>();
        // Types 1 and 2 are voice rows, which use different bubble ids (ll_voice and ll_me_voice).
        // Type 3 is a video row with an empty length.
        items.add(chat(1, "5"));
        items.add(chat(2, "15"));
        items.add(chat(1, "3.5"));
        items.add(chat(3, ""));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new MultipleItemChatAdapter(items));
        host.setContentView(list);
        // The exact 1080 by 2000 measure and layout make the RecyclerView bind all four rows, so
        // findViewHolderForAdapterPosition returns a holder for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        float density = host.getResources().getDisplayMetrics().density;
        // Widths are dp converted as (int)(dp * density + 0.5f). Lengths 5, 15 and 3.5 map to 100,
        // 200 and 70 dp, which is 100, 200 and 70 pixels at density 1.0. The 3.5 case shows that a
        // fractional length is accepted.
        assertEquals((int) (100 * density + 0.5f), list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_voice).getLayoutParams().width);
        assertEquals((int) (200 * density + 0.5f), list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_me_voice).getLayoutParams().width);
        assertEquals((int) (70 * density + 0.5f), list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_voice).getLayoutParams().width);
        // The length is shown with a double-prime mark after the number.
        assertEquals("5″", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time_voice)).getText().toString());
        // Tapping play on the video row starts VideoPlayerActivity with the entity's video address
        // in the "url" extra.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_play).performClick();
        Intent player = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://files.example/v9.mp4", player.getStringExtra("url"));
    }

    @Test
    public void markerPerPersonType() {
        assertEquals(R.drawable.map_icon01, (int) TagConstant.getMarkerByType(TagConstant.ELE_PERSION_TAG_MANAGER));
        assertEquals(R.drawable.map_icon02, (int) TagConstant.getMarkerByType(TagConstant.ELE_PERSION_TAG_SECURITY));
        assertEquals(R.drawable.map_icon03, (int) TagConstant.getMarkerByType(TagConstant.ELE_PERSION_TAG_CLEANING));
        assertEquals(R.drawable.map_icon04, (int) TagConstant.getMarkerByType(TagConstant.ELE_PERSION_TAG_OTHER));
        assertEquals(R.mipmap.rydw_icon_dianwei, (int) TagConstant.getMarkerByType("Manager"));
    }

    @Test
    public void everyApiTypeGoesThroughTheServerSetting() throws Exception {
        signIn("zhangsan", "123456");
        // Type 2 answers with code 0 through the signed-in session.
        assertEquals(0, Api.getInstance(2).getContacts("", "vc-1001").blockingFirst().getCode());
        // Each other type, including 9 which is outside the others, must fail with HTTP 404. The
        // continue skips the AssertionError, so reaching that throw means the call got a normal
        // reply.
        for (int type : new int[]{0, 1, 3, 9}) {
            try {
                Api.getInstance(type).getContacts("", "vc-1001").blockingFirst();
            } catch (HttpException reachedTheStandIn) {
                assertEquals(404, reachedTheStandIn.code());
                continue;
            }
            throw new AssertionError("type " + type + " answered like the api base");
        }
    }
}
