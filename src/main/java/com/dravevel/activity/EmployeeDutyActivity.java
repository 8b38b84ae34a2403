/*
 * Shows staff duty arrangements grouped by department, filtered by a department and a position
 * picked from drop-down lists. On start it requests the department list and the unfiltered member
 * list, and wires the date picker. Picking a department stores its value in selectedDepId, clears
 * the position, requests that department's positions and reloads members. Picking a position
 * stores selectedPositionId and reloads members again. Each network callback rebuilds its shared
 * list and then swaps the adapter on the UI thread, while boolean flags track which drop-down or
 * calendar is open so the toggle methods can keep them in step with visibility.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.DepartmentMemberAdapter;
import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Department;
import com.dravevel.entity.Member;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.PickTimeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 员工值班安排
 */

public class EmployeeDutyActivity extends BaseFragmentActivity implements PickTimeView.onSelectedChangeListener {
    /**
     * These package-private view fields are assigned by EmployeeDutyActivity_ViewBinding and set
     * back to null by its unbind.
     */
    TextView headerTitleTV; // 导航条标题

    TextView departmentTV; // 部门  文字
    TextView positionTV; // 职位   文字

    View dividerView; // 分隔线

    ListView dropDownLV; // 下拉列表 员工值班安排,我的值班安排

    ImageView dropDownIV; // 下拉箭头

    ImageView departmentIV; // 选择部门 箭头
    ImageView positionIV; //选择职位 箭头

    ListView departmentLV; // 部门 下拉列表
    ListView positionLV;    // 职位 下拉列表
    ListView departmentMemberLV;    // 部门-人员 列表

    /**
     * Open or closed state of the title drop-down and the two filter lists; each toggle method
     * flips its flag and then sets visibility and arrow icon to match.
     */
    private boolean isShowList;
    private boolean isDepartmentShow;
    private boolean isPositionShow;

    LinearLayout calendarLL;// 日历

    PickTimeView pickDatePV;// 日历控件

    private boolean isShowCalLL;
    /**
     * Created once in initViews and then changed in place by onSelected, so the instance returned
     * by getSelectedDate reflects later picks.
     */
    private Date selectedDate;

    /**
     * Filled by network callbacks; departments and positions both begin with a "choose all" entry
     * whose value is empty, so index i in the list matches row i of its adapter.
     */
    private List<DepMemberList> depMemberLists;
    private List<Department> departments;
    private List<Department> positions;
    private ArrayAdapter<String> departmentAdapter;
    private DepartmentMemberAdapter departmentMemberAdapter;
    private ArrayAdapter<String> positionAdapter;
    /**
     * Filters sent with the member query; null or empty means no filter, because initMembers only
     * adds non-empty values.
     */
    private String selectedDepId;
    private String selectedPositionId;

    ViewAnimator viewAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate and initViews runs after it; initViews
        // dereferences the view fields, so they must already be bound at that point.
        setContentView(R.layout.activity_employee_duty);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitleTV.setText("员工值班安排");
        List<String> dataList = new ArrayList<>();
        depMemberLists = new ArrayList<>();
        departments = new ArrayList<>();
        positions = new ArrayList<>();
        dataList.add("员工值班安排");
        dataList.add("我的值班安排");

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.dropdown_list_item, dataList);
        dropDownLV.setAdapter(adapter);

        dropDownLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is this screen, so it only closes the list; row 1 opens DutyActivity
                // through ComUtils.hrefActivity with a bundle carrying type 1.
                switch (position) {
                    case 0:// 员工值班安排
                        dropDownLV.setVisibility(View.GONE);
                        break;
                    case 1: // 我的值班安排
                        dropDownLV.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        ComUtils.hrefActivity(EmployeeDutyActivity.this, new DutyActivity(), bundle);
                        break;
                }
            }
        });

        // Departments and the unfiltered members are requested independently; their callbacks fill
        // separate lists, so the order in which they arrive does not matter.
        initDepartments();

        // Both filters are null, so the first query sends only vcode.
        initMembers(null, null);

        selectedDate = new Date();

        initDatePicker();
    }

    private void initDepartments() {
        SuiNingAsynRequest request = new SuiNingAsynRequest("http://api.example/api/rest/appcommon/getDepartment", "GET", new NetCallback(Department.class) {
            @Override
            public void onResponse(HttpResultBean respBean) {
                // The list is cleared and rebuilt on every response; row 0 is the "choose all"
                // entry with value "", so even a null datas leaves one row.
                departments.clear();
                List<Department> datas = respBean.getDatas();
                Department dep = new Department();
                dep.setName(getResources().getString(R.string.choose_all));
                dep.setValue("");
                departments.add(dep);
                if (datas != null) {
                    for (Department dept : datas) {
                        departments.add(dept);
                    }
                }
                // Building the adapter and attaching the click listener happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String[] strings = new String[departments.size()];
                        for (int i = 0; i < departments.size(); i++) {
                            strings[i] = departments.get(i).getName();
                        }
                        LogUtils.i("deps==" + Arrays.toString(strings));
                        departmentAdapter = new ArrayAdapter<String>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, strings);
                        departmentLV.setAdapter(departmentAdapter);
                        departmentLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The list is open when one of its rows is clicked, so this toggle
                                // closes it.
                                selectDepartment();
                                // The "choose all" row restores the placeholder label, and its
                                // empty value stored below makes the member query drop deptId.
                                if (getResources().getString(R.string.choose_all).equals(departments.get(position).getName())) {
                                    departmentTV.setText("部门");
                                } else {
                                    departmentTV.setText(departments.get(position).getName());
                                }
                                // A position chosen earlier belongs to the previous department, so
                                // it is cleared before positions are reloaded and members are
                                // requested with deptId only.
                                positionTV.setText("职位");
                                selectedPositionId = null;
                                selectedDepId = departments.get(position).getValue();
                                initPositions(departments.get(position));
                                searchMembers();
                            }
                        });
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // Adds the logged-in user's vcode to the request values.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                return values;
            }
        };
        NetModel.getInstance().ascyRequestData(request);
    }

    private void initPositions(final Department department) {
        SuiNingAsynRequest request = new SuiNingAsynRequest("http://api.example/api/rest/appcommon/getPosition", "GET", new NetCallback(Department.class) {
            @Override
            public void onResponse(HttpResultBean respBean) {
                // Same shape as the department list: row 0 is "choose all" with value "", followed
                // by whatever the server returned.
                positions.clear();
                List<Department> datas = respBean.getDatas();
                Department pos = new Department();
                pos.setName(getResources().getString(R.string.choose_all));
                pos.setValue("");
                positions.add(pos);
                if (datas != null) {
                    for (Department position : datas) {
                        positions.add(position);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String[] strings = new String[positions.size()];
                        for (int i = 0; i < positions.size(); i++) {
                            strings[i] = positions.get(i).getName();
                        }
                        LogUtils.i("poss===" + Arrays.toString(strings));
                        positionAdapter = new ArrayAdapter<String>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, strings);
                        positionLV.setAdapter(positionAdapter);
                        positionLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Toggles the open position list closed before applying the
                                // clicked row.
                                selectPosition();
                                // Unlike departments, the "choose all" row shows its own name
                                // here; its empty value removes positionId from the member query.
                                positionTV.setText(positions.get(position).getName());
                                selectedPositionId = positions.get(position).getValue();
                                searchMembers();
                            }
                        });
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                // Positions are requested for the clicked department; for the "choose all" row
                // this sends an empty deptId.
                values.put("deptId", department.getValue());
                return values;
            }
        };
        NetModel.getInstance().ascyRequestData(request);
    }

    private void initMembers(final String deptId, final String positionId) {
        SuiNingAsynRequest request = new SuiNingAsynRequest("http://api.example/api/rest/dutyArrange/getDutyInfoByCondition", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject respJson) {
                LogUtils.i("datadddd===" + respJson);
                // data maps each group key to a JSON array of members, and each key becomes one
                // DepMemberList in the object's key order; for example {"A":[m1,m2],"B":[]} yields
                // group A with two members and group B with none.
                JSONObject dataObj = respJson.getJSONObject("data");
                depMemberLists.clear();
                if (dataObj != null) {
                    Set<String> keys = dataObj.keySet();
                    for (String key : keys) {
                        JSONArray membersObj = dataObj.getJSONArray(key);
                        List<Member> members = JSON.parseArray(membersObj.toJSONString(), Member.class);
                        if (members != null) {
                            DepMemberList dep = new DepMemberList(key, members);
                            depMemberLists.add(dep);
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no groups the animator shows child 1; otherwise a fresh adapter is
                        // set on the member list and child 0 is shown.
                        if (depMemberLists.size() <= 0) {
                            viewAnimator.setDisplayedChild(1);
                            return;
                        }
                        departmentMemberAdapter = new DepartmentMemberAdapter(EmployeeDutyActivity.this, R.layout.department_view_item, depMemberLists);
                        departmentMemberLV.setAdapter(departmentMemberAdapter);
                        viewAnimator.setDisplayedChild(0);
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                // Null or empty filters are left out of the request entirely.
                if (!TextUtils.isEmpty(deptId)) {
                    values.put("deptId", deptId);
                }
                if (!TextUtils.isEmpty(positionId)) {
                    values.put("positionId", positionId);
                }
                return values;
            }
        };
        NetModel.getInstance().ascyRequestData(request);
    }

    private void initDatePicker() {
        pickDatePV.setViewType(1);
        // Registers this activity so every pick in the picker updates selectedDate.
        pickDatePV.setOnSelectedChangeListener(this);
    }

    // 显示或隐藏下拉列表
    public void showOrHideList() {
        // Flag, visibility and icon change together; the selected arrow marks the list as open.
        isShowList = !isShowList;
        if (isShowList) {
            dropDownLV.setVisibility(View.VISIBLE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala_selected);
        } else {
            dropDownLV.setVisibility(View.GONE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala);
        }
    }

    // 显示或隐藏日历
    public void showOrHideDatepicker() {
        // Cancel and save both reset this flag, so the next call here opens the calendar again.
        isShowCalLL = !isShowCalLL;
        if (isShowCalLL) {
            calendarLL.setVisibility(View.VISIBLE);
        } else {
            calendarLL.setVisibility(View.GONE);
        }
    }

    // 取消
    public void cancelDatepicker() {
        // Only closes the calendar; selectedDate was already changed by onSelected, so a pick is
        // not reverted.
        isShowCalLL = false;
        calendarLL.setVisibility(View.GONE);
    }

    // 保存
    public void saveDatepicker() {
        // Closes the calendar and passes the date formatted as year, month and day to LogUtils.t;
        // the date itself was stored earlier by onSelected.
        calendarLL.setVisibility(View.GONE);
        isShowCalLL = false;
        LogUtils.t(this, DateUtil.formatDate(selectedDate, "yyyy年MM月dd日"));
    }

    // 部门
    public void selectDepartment() {
        // Opening departments closes positions first, so at most one filter list and one selected
        // arrow show at a time.
        positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        positionLV.setVisibility(View.GONE);
        isPositionShow = false;
        isDepartmentShow = !isDepartmentShow;
        if (isDepartmentShow) {
            dividerView.setVisibility(View.VISIBLE);
            departmentLV.setVisibility(View.VISIBLE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);
        } else {
            dividerView.setVisibility(View.GONE);
            departmentLV.setVisibility(View.GONE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        }
    }

    // 职位
    public void selectPosition() {
        // Positions depend on a chosen department; if EmptyUtils reports selectedDepId empty, this
        // shows a toast and leaves every list as it is.
        if (EmptyUtils.isEmpty(selectedDepId)) {
            ToastUtils.showLongToast("请先选择部门");
            return;
        }
        // Mirrors selectDepartment: the other list is closed before this one is toggled.
        departmentLV.setVisibility(View.GONE);
        departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        isDepartmentShow = false;
        isPositionShow = !isPositionShow;
        if (isPositionShow) {
            dividerView.setVisibility(View.VISIBLE);
            positionLV.setVisibility(View.VISIBLE);
            positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);
        } else {
            dividerView.setVisibility(View.GONE);
            positionLV.setVisibility(View.GONE);
            positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        }
    }

    /**
     * Reloads members with the current department and position filters.
     */
    private void searchMembers() {
        initMembers(selectedDepId, selectedPositionId);
    }

    // 返回
    public void back() {
        finish();
    }

    @Override
    public void onSelected(PickTimeView sender, long date) {
        // Changes the shared Date in place instead of replacing it.
        selectedDate.setTime(date);
    }

    public Date getSelectedDate() {
        return selectedDate;
    }
}
