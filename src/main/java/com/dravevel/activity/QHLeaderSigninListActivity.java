/*
 * Shows a leader's view of sign-in records for one day and lets the user narrow them by date,
 * department, signed or unsigned status, chosen people and a name search. Every filter lives in a
 * field (mTime, departmentID, type, search, personIds). Each UI action updates its field and then
 * calls getData, which sends all current filters in one GET request and rebuilds the list adapter
 * and the total label on the UI thread. onCreate runs initData and then initViews, so the status
 * options and the search listeners exist before the first fetch. People are chosen in a separate
 * screen whose result comes back through onActivityResult with request code 1.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dravevel.adapter.LeaderSigninListAdapter;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.entity.SignDepartment;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetUtil;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;
import com.dravevel.view.popwindow.PopupChooseDepartment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * @describe 领导的签到
 */

public class QHLeaderSigninListActivity extends BaseFragmentActivity implements View.OnKeyListener {
    @BindView(R.id.contentLL)
    LinearLayout contentLL;
    @BindView(R.id.headContainerLL)
    LinearLayout headContainerLL;//签到部门人员头像
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.pointTV)
    TextView pointTV;//签到部门人员头像的省略号
    @BindView(R.id.signinLV)
    ListView signinLV;
    /**
     * Rows the adapter currently shows. The request callback refills this list, and the item click
     * handler reads from it by position, so the click opens the record at the same index.
     */
    List<LeaderSignInCount> signIndata;
    @BindView(R.id.tv_department)
    TextView tvDepartment;//部门选择
    /**
     * Options for the department popup, rebuilt on every open with the "全部" entry (empty id)
     * always first.
     */
    List<SignDepartment> departmentList = new ArrayList<>();
    /**
     * An empty id is sent as the department filter when no department is chosen, and the "全部"
     * entry sets it back to empty.
     */
    private String departmentID = "";//选择部门，默认为全部
    @BindView(R.id.tv_time)
    TextView tvTime;//选择时间
    @BindView(R.id.tv_sign_status)
    TextView tvStatus;//选择状态
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.searchET)
    EditText etSearch;//查询条件输入框
    @BindView(R.id.tv_sign_total)
    TextView tvSignTotal;//查询结果数量
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;//清除搜索
    private String search = "";//查询条件
    /**
     * Sent as the request's type; signStatus replaces it with the id of the chosen status entry,
     * and getData picks the total-label wording from it.
     */
    private String type = "1";//默认是已经签到
    /**
     * Shared selection state: it is read by getData and jumpToMoreMember, and replaced by
     * onActivityResult.
     */
    private ArrayList<Integer> personIds = new ArrayList<>();//选择人的id集合
    /**
     * Pairs built in initData from two string arrays, one supplying display names and the other
     * supplying ids.
     */
    private ArrayList<SignDepartment> signStatusList = new ArrayList<>();//签到状态

    /**
     * Placeholder date parts; initViews overwrites them with today, and later each pick in the
     * date picker replaces them.
     */
    private int nowYear = 2018;
    private int nowMouth = 10;
    private int nowDay = 10;
    /**
     * The date string sent with every request; it starts as today and is replaced by each date
     * picked.
     */
    private String mTime = "";

    /**
     * setContentView runs before super.onCreate, and initData runs before initViews, so the status
     * list and search listeners are ready before initViews starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_leader_signin_list_qh);
        super.onCreate(savedInstanceState);
        initData();
        initViews();
    }

    /**
     * Reads today from ComUtils.getNowDays, which must give three dash-separated numbers with the
     * year first, and seeds the picker's default date from it. It then sets the header and loads
     * the first page.
     */
    private void initViews() {
        mTime = ComUtils.getNowDays();
        // For example, "2020-03-05" splits into 2020, 3 and 5, which become the picker's
        // preselected year, month and day.
        String[] mTimes = mTime.split("-");
        //获取当前日期
        nowYear = Integer.parseInt(mTimes[0]);
        nowMouth = Integer.parseInt(mTimes[1]);
        nowDay = Integer.parseInt(mTimes[2]);
        headerTitleTV.setText("签到明细");
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("我的签到");
        etSearch.setOnKeyListener(this);
        timeTV.setText(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
        tvTime.setText(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
        signIndata = new ArrayList<>();
        getData(mTime, personIds);
    }

    public void initData() {

        // The two arrays are matched by index, and the loop runs over the length of signType.
        String[] sign = getResources().getStringArray(R.array.sign_status);
        String[] signType = getResources().getStringArray(R.array.sign_status_type);
        if (EmptyUtils.isNotEmpty(sign) && EmptyUtils.isNotEmpty(signType)) {
            for (int i = 0; i < signType.length; i++) {
                SignDepartment status = new SignDepartment();
                status.setName(sign[i]);
                status.setId(signType[i]);
                signStatusList.add(status);
            }
        }

        //设置软键盘监听
        etSearch.setOnKeyListener(this);
        //一输入文字就显示删除按钮
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etSearch.getText().toString().trim().length() > 0) {
                    ivSearchClose.setVisibility(View.VISIBLE);
                } else {
                    ivSearchClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Resets the total to zero while the request is in flight. The anonymous request reads
     * departmentID, type and search in getRequestValues, so the filters in effect when the request
     * is built are the ones sent.
     */
    private void getData(String time, final ArrayList<Integer> personIds) {
        if (type.equals("1")) {
            tvSignTotal.setText("签到总人数：0人");
        } else {
            tvSignTotal.setText("未签到总人数：0人");
        }
        NetUtil.getInstance().asynGet(new SuiNingAsynRequest("http://scrs.example/api/rest/signInfo/getSignListLeader", "GET", new NetCallback(LeaderSignInCount.class) {
            @Override
            public void onResponse(HttpResultBean result) {
                // getDatas is cast to the entity list; a null or empty result leaves the list
                // empty, and the total shows 0.
                List<LeaderSignInCount> sign = (List<LeaderSignInCount>) result.getDatas();
                // The list the adapter shows and the views are updated together with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        signIndata.clear();
                        if (sign != null && sign.size() > 0) {
                            for (int i = 0; i < sign.size(); i++) {
                                signIndata.add(sign.get(i));
                            }
                        }
                        if (type.equals("1")) {
                            tvSignTotal.setText("签到总人数：" + signIndata.size() + "人");
                        } else {
                            tvSignTotal.setText("未签到总人数：" + signIndata.size() + "人");
                        }
                        // Each response installs a new adapter and a new click listener instead of
                        // notifying the old adapter.
                        LeaderSigninListAdapter signInListAdapter = new LeaderSigninListAdapter(QHLeaderSigninListActivity.this, R.layout.leader_signin_list_item, signIndata);
                        signinLV.setAdapter(signInListAdapter);
                        signinLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(QHLeaderSigninListActivity.this, EmployeeSigninActivity.class);
                                intent.putExtra("title", "签到详情");
                                intent.putExtra("ls", signIndata.get(i));
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put("date", time);//日期
                values.put("account", SPUtil.getString("acc"));
                values.put("department", departmentID);//部门id
                values.put("type", type);//1是已经签到  0是未签到
                values.put("search", search);//按人名查询
                // Joins the ids with commas and trims the trailing comma: [3, 7] becomes "3,7,",
                // then "3,7". With no ids the personId key is left out, so the request covers
                // everyone.
                if (personIds != null && personIds.size() > 0) {
                    Iterator<Integer> iterator = personIds.iterator();
                    String id = "";
                    while (iterator.hasNext()) {
                        id = id + iterator.next() + ",";
                    }
                    id = id.substring(0, id.length() - 1);
                    values.put("personId", id);
                }
                LogUtils.i("values==" + values);
                return values;
            }
        });
    }

    /**
     * 初始化签到部门人员头像
     */
    private void addHeadImg(LeaderSignInCount count) {
        // Avatars are fixed at 80 by 80 pixels with a 9-pixel right margin. A missing head image
        // falls back to an empty URL, and the default error drawable is used as the placeholder.
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
        layoutParams.rightMargin = 9;
        imageView.setLayoutParams(layoutParams);
        ImgUtils.showImageViewToCircle(this, R.drawable.mis_default_error, EmptyUtils.isNotEmpty(count.getHeadImg()) ? count.getHeadImg() : "", imageView);
        headContainerLL.addView(imageView);
    }

    /**
     * 选择时间
     */
    @OnClick({R.id.timeTV, R.id.tv_time})
    public void showDatePicker() {
        // The upper bound is recomputed from today on each open, so a page left open past midnight
        // still allows the new day. The preselected item is the last date picked.
        String times = ComUtils.getNowDays();
        String[] mTimes = times.split("-");
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setGravity(Gravity.BOTTOM);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(2016, 10, 14);//时间控件最小值
        picker.setRangeEnd(Integer.parseInt(mTimes[0]), Integer.parseInt(mTimes[1]), Integer.parseInt(mTimes[2]));//系统时间，作为时间控件最大值
        picker.setSelectedItem(nowYear, nowMouth, nowDay);//当前日期
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                nowYear = Integer.parseInt(year);
                nowMouth = Integer.parseInt(month);
                nowDay = Integer.parseInt(day);
                // Month and day are joined exactly as the picker hands them over, and the same
                // string is shown in both date labels and sent as the date filter.
                mTime = year + "-" + month + "-" + day;
                timeTV.setText(mTime);
                tvTime.setText(mTime);
                getData(mTime, personIds);
            }
        });
        picker.show();
    }

    /**
     * 跳转多选人员
     */
    @OnClick({R.id.moreMembersLL, R.id.ll_sign_range})
    public void jumpToMoreMember() {
        // Sends the current selection as a comma-joined string, for example [3, 7] gives "3,7" and
        // no selection gives "". Request code 1 is the code onActivityResult checks.
        Bundle bundle = new Bundle();
        StringBuffer buffer = new StringBuffer("");
        if (personIds.size() > 0) {
            for (int i = 0; i < personIds.size(); i++) {
                if (i < personIds.size() - 1) {
                    buffer.append(personIds.get(i));
                    buffer.append(",");
                } else {
                    buffer.append(personIds.get(i));
                }
            }
        }
        bundle.putString("PersionId", buffer.toString());
        bundle.putString("isCanAll", "1");
        bundle.putString("SelectType", "0");
        Intent intent = new Intent(this, ChooseSignInMemberNewActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * 跳到员工签到页面
     */
    @OnClick(R.id.headerRightTV)
    public void jumpToSignIn() {
        // The detail screen gets an entry that carries only the logged-in user's person id, so it
        // shows that user's own sign-ins.
        Intent it = new Intent(QHLeaderSigninListActivity.this, EmployeeSigninActivity.class);
        LeaderSignInCount signInCount = new LeaderSignInCount();
        signInCount.setPersonId(SmartApplication.getInstance().getLoginUser().getPersonId());
        it.putExtra("ls", signInCount);
        startActivity(it);
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A cancelled picker returns no data and leaves the selection as it was.
            if (data == null) {
                return;
            }
            // Old ids and avatars are cleared before the new ones are added, so selections do not
            // pile up across repeated picks.
            personIds.clear();
            ArrayList<SignMember> members = data.getParcelableArrayListExtra("signMembers");
            headContainerLL.removeAllViews();
            pointTV.setVisibility(View.GONE);
            // An empty member list clears the avatars and reloads the list for everyone.
            if (members != null && members.size() != 0) {
                for (SignMember member : members) {
                    personIds.add(member.getId());
                }
                // The header shows at most three avatars. For example, five members give the first
                // three avatars plus the visible ellipsis, while two members give two avatars and
                // no ellipsis.
                if (members.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        LeaderSignInCount signInCount = new LeaderSignInCount();
                        signInCount.setId(personIds.get(i));
                        signInCount.setHeadImg(members.get(i).getHeadImg());
                        addHeadImg(signInCount);
                    }
                    pointTV.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < personIds.size(); i++) {
                        LeaderSignInCount signInCount = new LeaderSignInCount();
                        signInCount.setId(personIds.get(i));
                        signInCount.setHeadImg(members.get(i).getHeadImg());
                        addHeadImg(signInCount);
                    }
                    pointTV.setVisibility(View.GONE);
                }
            }
            // The list is reloaded after any non-null result, including an empty selection.
            getData(mTime, personIds);
        }
    }


    /**
     * 选择部门
     */
    @OnClick(R.id.tv_department)
    public void departmentChoose() {
        getSignDepartment();
    }

    /**
     * 选择签到状态
     */
    @OnClick(R.id.tv_sign_status)
    public void signStatus() {
        // Choosing a status stores its id as type and reloads the list with the new filter.
        PopupChooseDepartment.bindEvent(this, llChoose, signStatusList, new PopupChooseDepartment.OnPopListener() {
            @Override
            public void setType(SignDepartment department) {
                tvStatus.setText(department.getName());
                type = department.getId();
                getData(mTime, personIds);
            }
        });
    }

    /**
     * 关闭查询条件，恢复默认查询条件
     */
    @OnClick(R.id.iv_search_close)
    public void closeSearch() {
        // Clearing the text also makes the TextWatcher hide the clear icon, and resetting search
        // drops the name filter from the next request.
        etSearch.setText("");
        search = "";
        getData(mTime, personIds);
    }

    /**
     * 获取签到部门
     */
    private void getSignDepartment() {
        // The list is reset on each open, so the server's departments are never appended twice
        // after the leading "全部" entry.
        departmentList.clear();
        SignDepartment department = new SignDepartment();
        department.setName("全部");
        department.setId("");
        departmentList.add(department);

        Api.getInstance(2)
                .getSignDepartment(SmartApplication.getInstance().getLoginUser().getVcode(), SPUtil.getString("acc"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to the activity's addDisposable as soon as it
                        // starts.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<SignDepartment>>() {
                    @Override
                    public void accept(BaseResponse<SignDepartment> departmentResponse) throws Exception {
                        // The popup opens only when the response code is 0 and at least one
                        // department comes back.
                        if (departmentResponse.getCode() == 0) {//判断请求是否成功
                            if (departmentResponse.getDatas().size() > 0) {//判断返回的数据是否不为空
                                departmentList.addAll(departmentResponse.getDatas());
                                PopupChooseDepartment.bindEvent(QHLeaderSigninListActivity.this, llChoose, departmentList, new PopupChooseDepartment.OnPopListener() {
                                    @Override
                                    public void setType(SignDepartment department) {
                                        // Choosing "全部" puts back the placeholder label, and its
                                        // empty id clears the department filter.
                                        if ("全部".equals(department.getName())) {
                                            tvDepartment.setText("部门选择");
                                        } else {
                                            tvDepartment.setText(department.getName());
                                        }
                                        departmentID = department.getId();
                                        getData(mTime, personIds);
                                    }
                                });
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Acting only on key-up runs the search once per Enter press instead of once for
                // the down event and once for the up event.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Utils.hideInputWindow();
                    startSearch();
                }
                break;
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it as
        // usual.
        return false;
    }

    /**
     * 开始查询
     */
    public void startSearch() {
        // The trimmed text becomes the name filter, and the next request sends it as search.
        search = etSearch.getText().toString().trim();
        getData(mTime, personIds);
    }
}
