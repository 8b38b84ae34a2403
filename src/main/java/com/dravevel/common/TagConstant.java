/*
 * Defines string tags for screens, list states and staff categories, and maps a staff-category tag
 * to a map marker image. getMarkerByType compares its argument with the four ELE_PERSION_TAG_
 * values and falls back to a default mipmap icon.
 */
package com.dravevel.common;

import com.dravevel.smartscenicmanager.R;

public class TagConstant {

    //环境监测日报
    public static final String ENVIRONMENT="environment";
    //评论
    public static final String COMMENT="comment";

    public static final String HJJC_BJ="hjjc_bj";//AppTopAdapter 未读消息
    public static final String HJJC_XQ="hjjc_xq";//详情返回

    /**
     * These four values are the only inputs for which getMarkerByType returns a category-specific
     * drawable.
     */
    public static final String ELE_PERSION_TAG_MANAGER="manager";//管理人员人员tag
    public static final String ELE_PERSION_TAG_SECURITY="security";//安保人员人员tag
    public static final String ELE_PERSION_TAG_CLEANING="cleaning";//保洁人员人员tag
    public static final String ELE_PERSION_TAG_OTHER="other";//其它人员人员tag


    public static final String INFO="info";//详情返回

    //事件列表
    public static final String EVENT_LIST="eventList";

    public static final String WPGL_ZXZ="wpglzxz";//待执行
    public static final String WPGL_DZP="wpgldzp";//待指派
    public static final String WPGL_DSP="wpgldsp";//未审核
    public static final String WPGL_YJS="wpglyjs";//已接收

    //设置对应tag的图标
    public static Integer  getMarkerByType(String type){

        // Calls equals on type itself, so a null type throws NullPointerException instead of
        // reaching the fallback. For example, "security" returns map_icon02, while "visitor"
        // returns rydw_icon_dianwei.
        if (type.equals(TagConstant.ELE_PERSION_TAG_MANAGER)) {//管理人员
            return R.drawable.map_icon01;
        } else if (type.equals(TagConstant.ELE_PERSION_TAG_SECURITY)) {//安保服务人员
            return R.drawable.map_icon02;

        } else if (type.equals(TagConstant.ELE_PERSION_TAG_CLEANING)) {//保洁服务人员
            return R.drawable.map_icon03;
        } else if (type.equals(TagConstant.ELE_PERSION_TAG_OTHER)) {//其它
            return R.drawable.map_icon04;
        }
        // Reached for any other string, including an empty one and a tag with different letter
        // case.
        return R.mipmap.rydw_icon_dianwei;
    }

}
