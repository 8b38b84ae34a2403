/*
 * Feeds a chat-style RecyclerView list of ChatEntity items, where each item's type picks one of
 * four row layouts. Types 1 and 2 are voice rows whose bubble width grows with the recorded length
 * in seconds, and types 4 and 3 are video rows that show a thumbnail and open a player on tap.
 * convert fills a recycled row each time it is shown, and dp2px turns the width in dp into pixels.
 */
package com.dravevel.activity.police.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.common.CommonUtils;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;

import java.util.List;

public class MultipleItemChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    private AnimationDrawable animas;

    /**
     * Item type to layout: 1 and 4 use the master layouts, 2 and 3 the me layouts; a ChatEntity
     * must report one of these four types.
     */
    public MultipleItemChatAdapter(List<ChatEntity> data) {
        super(data);
        addItemType(1, R.layout.item_chat_master);
        addItemType(4, R.layout.item_chat_master_video);
        addItemType(2, R.layout.item_chat_me);
        addItemType(3, R.layout.item_chat_me_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_time, item.getTime());
                // Set even when the length is empty, so the row then shows only the seconds mark.
                helper.setText(R.id.tv_time_voice, item.getVoicelong() + "″");
                if (EmptyUtils.isNotEmpty(item.getVoicelong())) {
                    LinearLayout lvVoice = helper.getView(R.id.ll_voice);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvVoice.getLayoutParams();
                    // Fallback length of 2 seconds is used when the text is not an integer, giving
                    // a 70 dp bubble.
                    int voiceLong = 2;
                    try {
                        voiceLong = Integer.parseInt(item.getVoicelong());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Width is 50 dp plus 10 dp per second, capped at 200 dp: "8" gives 130 dp,
                    // while "20" gives 250, which exceeds the cap and is set to 200.
                    if (50 + (voiceLong * 10) > 200) {
                        layoutParams.width = dp2px(200);
                        LogUtils.e("布局宽度-->" + layoutParams.width);
                        lvVoice.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.width = dp2px(50 + (voiceLong * 10));
                        LogUtils.e("布局宽度-->" + layoutParams.width);
                        lvVoice.setLayoutParams(layoutParams);
                    }
                }
                break;
            case 2:
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_time_voice, item.getVoicelong() + "″");
                //右边为发出语音，通过此方式修改语音长度显示效果
                if (EmptyUtils.isNotEmpty(item.getVoicelong())) {
                    // Same width rule as type 1, applied to the me-side bubble; its parent must be
                    // a LinearLayout for the layout params cast to hold.
                    LinearLayout lvVoice = helper.getView(R.id.ll_me_voice);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvVoice.getLayoutParams();
                    int voiceLong = 2;
                    try {
                        voiceLong = Integer.parseInt(item.getVoicelong());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (50 + (voiceLong * 10) > 200) {
                        layoutParams.width = dp2px(200);
                        LogUtils.e("布局宽度-->" + layoutParams.width);
                        lvVoice.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.width = dp2px(50 + (voiceLong * 10));
                        LogUtils.e("布局宽度-->" + layoutParams.width);
                        lvVoice.setLayoutParams(layoutParams);
                    }
                }
                break;
            case 4:
                helper.setText(R.id.tv_time, item.getTime());
                // Loads the thumbnail from the item's image path, falling back to
                // mis_default_error when loading fails.
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item.getImgPath(), helper.getView(R.id.img_show));
                helper.setOnClickListener(R.id.img_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the adapter's context to be an Activity, otherwise the
                        // tap throws ClassCastException.
                        CommonUtils.goToVideoPlayer((Activity) mContext, item.getVideo(), false, "视频播放");
                    }
                });
                break;
            // Same handling as type 4; only the row layout differs.
            case 3:
                helper.setText(R.id.tv_time, item.getTime());
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item.getImgPath(), helper.getView(R.id.img_show));
                helper.setOnClickListener(R.id.img_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.goToVideoPlayer((Activity) mContext, item.getVideo(), false, "视频播放");
                    }
                });
                break;
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 so the int cast rounds to the nearest pixel:
     * 130 dp at density 2.75 gives 357.5, plus 0.5, which is 358 px.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
