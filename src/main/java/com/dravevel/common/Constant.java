/*
 * Holds the app's server endpoint strings as public static final constants, plus an int page limit
 * of 15. Every string except echarts is a host-less path starting with "rest/", grouped by
 * feature: contacts, environment reports, complaints, publishing, login, comment processing, and
 * patrol and personnel positioning. echarts is the only full http URL. The class keeps no state
 * and has no methods, so callers read the values directly.
 */
package com.dravevel.common;

/**
 * Has no declared constructor and no instance members; every member is static.
 */
public class Constant {

    /**
     * Both contact paths share the rest/appcommon prefix, as do UPDATE_ALL_READ_STATUS and
     * GETSCENICSPOTSLOCATION further down.
     */
    public static final String URL_CONTACT = "rest/appcommon/getScenicPerson";//通讯录url
    public static final String URL_SELECT_CONTACT = "rest/appcommon/getAllScenicPersonByType";//筛选通讯录
    public static final String UPDATE_ALL_READ_STATUS = "rest/appcommon/updateAllReadStatus";//全部标为已读
    public static final String RESOU_LIST = "rest/app/resource/getResourceList";//资源列表

    public static final String DEPT_LIST="rest/glance/dept";//获取部门列表


    public static final String ENVIRONMENT_LIST="rest/environment/list";//环境查询列表
    /**
     * The station list and station real-time data paths sit under rest/environmentManagerProcess,
     * not under the rest/environment prefix of the entries around them.
     */
    public static final String GET_STATION_LIST="rest/environmentManagerProcess/getStationList";/*站点列表*/
    public static final String GET_STATION_REAL_DATA="rest/environmentManagerProcess/getStationRealData";/*站点详情*/
    public static final String PERSON_LIST="rest/environment/personList";//获取人员列表
    public static final String ENVIRONMENT_REPORT="rest/environment/report";/*上报记录*/
    public static final String ENVIRONMENT_DETAIL ="rest/environment/detail";/*环境详情*/
    /**
     * Although it is listed among the environment entries, this path sits under
     * rest/appEleInspection, the same prefix as getElePersonLocation.
     */
    public static final String SIGN_DEPARTMENT ="rest/appEleInspection/getDepartment";/*工作人员地点签到部门通知*/
    /**
     * This is the only absolute URL in the class. It carries its own scheme and host and points to
     * a static .html page rather than a rest/ action. Its lowercase name also breaks the pattern
     * of the other string constants.
     */
    public static final String echarts ="http://charts.example/dist/dist_app/view/echarts-single.html";/*图表*/
    public static final String APPOINT ="rest/environment/appoint";/*转交*/

    /**
     * This path sits under rest/complaint/operation, the prefix shared by the operator entries
     * below, not under the complaint/management prefix of the manager entries.
     */
    public static final String LAUNCHED_COMPLAIN="rest/complaint/operation/saveComplaintApp";//发起投诉
    public static final String APPROVAL ="rest/environment/approval";/*审批：归档 完结 */

    /**
     * The four manager actions share rest/complaint/management. Only the list path ends in a bare
     * noun; the others name specific actions.
     */
    public static final String COMPLAINTMANAGEMENT_LIST="rest/complaint/management/manager";//投诉管理列表
    public static final String COMPLAINTMANAGEMENT_DETAILS="rest/complaint/management/getProcessingRecords";//投诉管理详情
    public static final String COMPLAINTMANAGEMENT_DETAILS_CHANGE="rest/complaint/management/managerReassignment";//管理人员改派
    public static final String COMPLAINTMANAGEMENT_DETAILS_QUERY="rest/complaint/management/managerConfirmationType";//管理人员改类型查询

    public static final String COMPLAINT_OPERATOR_LIST="rest/complaint/operation/list";//操作人员投诉列表
    public static final String COMPLAINT_OPERATOR_DETAILS_QUERY ="rest/complaint/operation/processing";//操作人员待处理详情
    public static final String COMPLAINT_OPERATOR_DETAILS_DOBQUERY ="rest/complaint/operation/reProcessing";//操作人员处理中 重新处理

    public static final String COMPLAINT_OPERATOR_FEEDBACK ="rest/complaint/operation/feedback";//操作人员转交反馈

    public static final String REDOLOG ="rest/environment/redoLog";/*重做日志*/
    public static final String URGE ="rest/environment/urge";/*催办*/
    public static final String SAVE_DRAFT ="rest/environment/saveDraft";/*保存草稿*/

    public static final String ANNOUNCE_INFO = "rest/glance/notice/push";//通告信息

    /**
     * All four publishing actions share rest/app/publishInfo, and PUBLISH_INFO_CHECK maps to the
     * server's audit action.
     */
    public static final String PUBLISH_INFO_LIST="rest/app/publishInfo/list";//信息发布列表
    public static final String PUBLISH_INFO_DELETE="rest/app/publishInfo/delete";//删除发布信息
    public static final String PUBLISH_INFO_RECALL="rest/app/publishInfo/recall";//撤回发布信息
    public static final String PUBLISH_INFO_CHECK="rest/app/publishInfo/audit";//审核发布信息

    /**
     * Both login paths sit under rest/app. The avatar and password paths further down use a
     * separate meshingAppLogin prefix.
     */
    public static final String LOGIN_PublicKey = "rest/app/getPublicKey";//获取公钥
    public static final String LOGIN_WITHKEY = "rest/app/loginYBY";//加密后登录

    /**
     * The list path is under rest/commentTypeManage, while every other INTERNET_ path is under
     * rest/commentProcess.
     */
    public static final String INTERNET_LIST="rest/commentTypeManage/dataList";//互联网舆情列表
    public static final String INTERNET_DETAIL_YJS ="rest/commentProcess/selectAuditResult";//互联网详情 已接受 未审核
    public static final String INTERNET_DETAIL ="rest/commentProcess/adminUnconfirmedDetail";//互联网详情 未处理
    /**
     * Although it sits among the detail lookups, this path is a save action (saveAuditResult),
     * like INTERNET_DETAIL_SAVE and INTERNET_SAVE_PROCESSRESULTL.
     */
    public static final String INTERNET_DETAIL_DSP ="rest/commentProcess/saveAuditResult";//互联网详情 未审核
    public static final String INTERNET_DETAIL_BACK ="rest/commentProcess/selectResetAssignResult";//互联网详情 退回
    public static final String INTERNET_DETAIL_ING ="rest/commentProcess/selectAssignResult";//互联网详情 进行中
    public static final String INTERNET_DETAIL_DSP_HAVE ="rest/commentProcess/selectProcessResult";//互联网详情 已同意
    public static final String INTERNET_DETAIL_SAVE ="rest/commentProcess/saveUnconfirmedData";//保存未处理数据
    public static final String INTERNET_DETAIL_POLICE ="rest/commentProcess/urgeProcessPerson";//催办指派
    public static final String INTERNET_DETAIL_DQR_PERDION_LIST ="rest/commentProcess/processPersonList";//未处理人员列表
    public static final String INTERNET_BACKLIST ="rest/commentProcess/selectResetRecordList";//退回记录列表

    public static final String INTERNET_SAVE_PROCESSRESULTL ="rest/commentProcess/saveProcessResult";//公开回复

    //更换头像
    public static final String CHANGE_PHOTO = "rest/meshingAppLogin/updateHeadPortrait";
    //修改密码
    public static final String CHANGE_PWD = "rest/meshingAppLogin/updatePassword";

//    异常人员定位相关接口
    public static final String getEventInfo="rest/appEvent/getEventInfo";//根据事件id查询事件信息
    /**
     * The plain and _New constants end in the same getPersonnelTypeNum action but live under
     * different prefixes (meshing/pp versus patrolManager), so picking one or the other changes
     * which server module is called.
     */
    public static final String getElePersonLocationQionghai="rest/meshing/pp/getPersonnelTypeNum";//获取巡查区域内人员信息
    public static final String getElePersonLocationQionghai_New="rest/patrolManager/getPersonnelTypeNum";//巡查员打卡、查看、轨迹接口
    public static final String getElePersonLocation="rest/appEleInspection/getElePersonLocation";//异常人员定位
    /**
     * Same pairing as above: getTodayCount under hwAppEleInspection versus patrolManager.
     */
    public static final String getTodayCount="rest/hwAppEleInspection/getTodayCount";//景区人员(公安)
    public static final String getTodayCount_New="rest/patrolManager/getTodayCount";//巡查员打卡、查看、轨迹接口

    //安全
    public static final String getEventList ="rest/appEvent/getEventList";//根据事件类型查询事件列表
    //景区景点位置
    public static final String GETSCENICSPOTSLOCATION = "rest/appcommon/getScenicSpotsLocation";

    //页数上限
    public static final int LIMITPAGE = 15;

}
