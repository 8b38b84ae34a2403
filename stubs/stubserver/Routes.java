package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Predicate;

/** The paths the app calls, each doing its work on the seed data. */
final class Routes {
    private static final String API = "/api/rest/";

    private Routes() {
    }

    static void register(StubServer s) {
        registerRosters(s);
        registerPatrol(s);
        registerInfoAndEnvironment(s);
        registerEvents(s);
        registerComplaints(s);
        s.route(API + "app/login", p -> {
            JSONObject user = find(s.table("users"), u -> u.getString("account").equals(p.get("account")));
            if (user == null || !user.getString("password").equals(p.get("password"))) {
                return StubServer.fail("账号或密码错误");
            }
            JSONObject data = (JSONObject) user.clone();
            data.remove("password");
            return StubServer.ok("data", data);
        });
        s.route(API + "meshingAppLogin/updatePassword", p -> {
            JSONObject user = user(s, p);
            if (user == null) {
                return StubServer.fail("请重新登录");
            }
            if (!user.getString("password").equals(p.get("oldPassword"))) {
                return StubServer.fail("原密码错误");
            }
            user.put("password", p.get("newPassword"));
            return StubServer.ok(null, null);
        });
        s.route(API + "personalInfo/getPersonalInfo", p -> {
            JSONObject user = find(s.table("users"), u -> u.getString("personId").equals(p.get("personId")));
            if (user == null) {
                return StubServer.fail("无此人员");
            }
            JSONObject info = new JSONObject(true);
            info.put("name", user.get("name"));
            info.put("department", user.get("department"));
            info.put("duty", user.get("position"));
            info.put("phone", user.get("phone"));
            info.put("headPortrait", user.get("headImg"));
            return StubServer.ok("data", info);
        });
        s.route(API + "appcommon/getScenicPerson", p -> loggedIn(s, p, () -> {
            String name = p.getOrDefault("name", "");
            JSONArray contacts = new JSONArray();
            for (JSONObject user : s.table("users").toJavaList(JSONObject.class)) {
                if (user.getString("name").contains(name)) {
                    contacts.add(pick(user, "name", "phone", "department", "headImg", "letter"));
                }
            }
            return StubServer.ok("datas", contacts);
        }));
        s.route(API + "environment/personList", p -> loggedIn(s, p, () -> {
            JSONArray staff = new JSONArray();
            for (JSONObject user : s.table("users").toJavaList(JSONObject.class)) {
                JSONObject person = pick(user, "name", "account", "department", "headImg");
                person.put("id", user.get("personId"));
                staff.add(person);
            }
            return StubServer.ok("datas", staff);
        }));
        s.route(API + "appcommon/getWeather", p -> StubServer.ok("data", s.db.get("weather")));
        s.route(API + "sendInfo/getSendInfoList", p -> loggedIn(s, p, () -> {
            JSONArray read = readIds(s, p.get("personId"));
            String search = p.getOrDefault("message", "");
            JSONArray unReadList = new JSONArray();
            JSONArray readList = new JSONArray();
            for (JSONObject message : s.table("messages").toJavaList(JSONObject.class)) {
                if (message.getString("title").contains(search) || message.getString("content").contains(search)) {
                    (read.contains(message.getIntValue("id")) ? readList : unReadList).add(message);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("unRead", unReadList);
            data.put("read", readList);
            return StubServer.ok("data", data);
        }));
        s.route(API + "appcommon/updateReadStatus", p -> loggedIn(s, p, () -> {
            markRead(s, p.get("personId"), p.get("id"));
            return StubServer.ok(null, null);
        }));
        s.route(API + "appcommon/updateAllReadStatus", p -> loggedIn(s, p, () -> {
            for (String id : p.getOrDefault("ids", "").split(",")) {
                markRead(s, p.get("personId"), id);
            }
            return StubServer.ok(null, null);
        }));
    }

    static void registerRosters(StubServer s) {
        s.route(API + "appcommon/getDepartment", p -> loggedIn(s, p, () -> StubServer.ok("datas", s.table("departments"))));
        s.route(API + "appEleInspection/getDepartment", p -> loggedIn(s, p, () -> {
            JSONArray departments = new JSONArray();
            for (JSONObject department : s.table("departments").toJavaList(JSONObject.class)) {
                JSONObject item = new JSONObject(true);
                item.put("id", department.get("value"));
                item.put("name", department.get("name"));
                departments.add(item);
            }
            return StubServer.ok("datas", departments);
        }));
        s.route(API + "appcommon/getPosition", p -> loggedIn(s, p, () -> {
            JSONArray positions = new JSONArray();
            for (JSONObject position : s.table("positions").toJavaList(JSONObject.class)) {
                if (position.getString("deptId").equals(p.get("deptId"))) {
                    positions.add(pick(position, "name", "value"));
                }
            }
            return StubServer.ok("datas", positions);
        }));
        s.route(API + "dutyArrange/getDutyInfoByCondition", p -> loggedIn(s, p, () -> {
            JSONObject groups = new JSONObject(true);
            for (JSONObject user : s.table("users").toJavaList(JSONObject.class)) {
                if (matches(p.get("deptId"), user.getString("deptId")) && matches(p.get("positionId"), user.getString("positionId"))) {
                    JSONObject member = pick(user, "name", "phone", "position");
                    member.put("dutyTime", find(s.table("duties"), d -> d.getString("personId").equals(user.getString("personId"))).get("dutyTime"));
                    if (!groups.containsKey(user.getString("position"))) {
                        groups.put(user.getString("position"), new JSONArray());
                    }
                    groups.getJSONArray(user.getString("position")).add(member);
                }
            }
            return StubServer.ok("data", groups);
        }));
        s.route(API + "dutyArrange/getMyDuty", p -> loggedIn(s, p, () -> {
            JSONObject user = find(s.table("users"), u -> u.getString("personId").equals(p.get("personId")));
            JSONArray duties = new JSONArray();
            for (JSONObject duty : s.table("duties").toJavaList(JSONObject.class)) {
                if (duty.getString("personId").equals(p.get("personId"))) {
                    JSONObject item = pick(user, "department", "position");
                    item.put("dutyTime", duty.get("dutyTime"));
                    duties.add(item);
                }
            }
            return StubServer.ok("datas", duties);
        }));
        s.route(API + "signInfo/getSignListLeader", p -> loggedIn(s, p, () -> {
            String ids = "," + p.getOrDefault("personId", "") + ",";
            JSONArray rows = new JSONArray();
            for (JSONObject user : s.table("users").toJavaList(JSONObject.class)) {
                JSONObject sign = find(s.table("signs"), g -> g.getString("personId").equals(user.getString("personId"))
                        && date(g.getIntValue("daysAgo")).equals(p.get("date")));
                if (!matches(p.get("department"), user.getString("deptId")) || !user.getString("name").contains(p.getOrDefault("search", ""))
                        || (ids.length() > 2 && !ids.contains("," + user.getString("personId") + ","))
                        || (sign != null) != "1".equals(p.get("type"))) {
                    continue;
                }
                JSONObject row = pick(user, "personId", "name", "headImg", "department");
                row.put("id", user.getIntValue("personId"));
                row.put("status", sign == null ? "0" : "1");
                row.put("signTime", sign == null ? "" : sign.getString("time"));
                row.put("address", sign == null ? "" : sign.getString("address"));
                rows.add(row);
            }
            return StubServer.ok("datas", rows);
        }));
        s.route(API + "signInfo/getPersonSignList", p -> loggedIn(s, p, () -> {
            JSONObject user = find(s.table("users"), u -> u.getString("personId").equals(p.get("personId")));
            JSONArray rows = new JSONArray();
            for (JSONObject sign : s.table("signs").toJavaList(JSONObject.class)) {
                if (sign.getString("personId").equals(p.get("personId"))) {
                    JSONObject row = pick(sign, "address");
                    row.put("name", user.get("name"));
                    row.put("signTime", date(sign.getIntValue("daysAgo")) + " " + sign.getString("time"));
                    rows.add(row);
                }
            }
            return StubServer.ok("datas", rows);
        }));
    }

    static void registerPatrol(StubServer s) {
        s.route(API + "patrolManager/getTaskPointInfo", p -> loggedIn(s, p, () -> {
            JSONArray points = new JSONArray();
            for (JSONObject point : s.table("taskPoints").toJavaList(JSONObject.class)) {
                boolean wanted = p.getOrDefault("taskId", "").isEmpty()
                        ? point.getString("personId").equals(p.get("personId")) && date(point.getIntValue("daysAgo")).equals(p.get("date"))
                        : point.getString("taskId").equals(p.get("taskId"));
                if (wanted && point.getString("name").contains(p.getOrDefault("searchKey", ""))) {
                    points.add(point);
                }
            }
            return StubServer.ok("datas", points);
        }));
        s.route(API + "patrolManager/updateTaskPoint", p -> loggedIn(s, p, () -> {
            JSONObject point = find(s.table("taskPoints"), t -> t.getString("taskId").equals(p.get("taskId")));
            if (point == null || point.getIntValue("status") != 3) {
                return StubServer.fail("该点位不能打卡");
            }
            String time = p.get("punchTime").substring(11, 16);
            point.put("playTime", time);
            point.put("status", time.compareTo(point.getString("saveTime")) <= 0 ? 4 : 5);
            return StubServer.ok("data", "打卡成功");
        }));
        s.route(API + "patrolManager/uploadLocation", p -> loggedIn(s, p, () -> {
            s.table("track").add(pick(new JSONObject(new java.util.HashMap<>(p)), "personId", "latitude", "longitude", "time"));
            return StubServer.ok(null, null);
        }));
        s.route(API + "patrolManager/getTrack", p -> loggedIn(s, p, () -> {
            JSONArray fixes = new JSONArray();
            for (JSONObject fix : s.table("track").toJavaList(JSONObject.class)) {
                if (fix.getString("personId").equals(p.get("personId")) && fix.getString("time").startsWith(p.get("date"))) {
                    fixes.add(fix);
                }
            }
            return StubServer.ok("datas", fixes);
        }));
    }

    static void registerInfoAndEnvironment(StubServer s) {
        s.route(API + "app/publishInfo/statistics", p -> loggedIn(s, p, () -> {
            JSONArray items = s.table("publishInfo");
            JSONObject top = new JSONObject(true);
            top.put("todayCount", items.toJavaList(JSONObject.class).stream().filter(i -> i.getIntValue("daysAgo") == 0).count());
            top.put("total", items.size());
            JSONArray channels = new JSONArray();
            for (JSONObject channel : s.table("channels").toJavaList(JSONObject.class)) {
                JSONObject sum = pick(channel, "name", "ditchType");
                sum.put("count", items.toJavaList(JSONObject.class).stream().filter(i -> i.getString("ditchType").equals(channel.getString("ditchType"))).count());
                channels.add(sum);
            }
            JSONObject data = new JSONObject(true);
            data.put("topSum", top);
            data.put("ditchSum", channels);
            return StubServer.ok("data", data);
        }));
        s.route(API + "app/publishInfo/list", p -> loggedIn(s, p, () -> {
            JSONArray items = new JSONArray();
            for (JSONObject item : s.table("publishInfo").toJavaList(JSONObject.class)) {
                if (item.getString("ditchType").equals(p.get("ditchType"))) {
                    JSONObject row = pick(item, "id", "title", "content");
                    row.put("publishTime", date(item.getIntValue("daysAgo")));
                    items.add(row);
                }
            }
            return StubServer.ok("datas", items);
        }));
        s.route(API + "app/publishInfo/publish", p -> loggedIn(s, p, () -> {
            JSONArray items = s.table("publishInfo");
            for (String ditchType : p.getOrDefault("ditchTypes", "").split(",")) {
                JSONObject item = new JSONObject(true);
                item.put("id", items.size() + 1);
                item.put("title", p.get("title"));
                item.put("content", p.get("content"));
                item.put("ditchType", ditchType);
                item.put("daysAgo", 0);
                items.add(item);
            }
            return StubServer.ok(null, null);
        }));
        s.route(API + "environment/detail", p -> {
            JSONObject task = find(s.table("environmentTasks"), t -> t.getString("taskId").equals(p.get("taskId")));
            if (task == null) {
                return StubServer.fail("无此任务");
            }
            JSONObject data = new JSONObject(true);
            data.put("task", task);
            return StubServer.ok("data", data);
        });
        s.route(API + "environment/approval", p -> {
            JSONObject task = find(s.table("environmentTasks"), t -> t.getString("taskId").equals(p.get("taskId")));
            if (task == null || p.get("result") == null) {
                return StubServer.fail("审批失败");
            }
            task.put("approval", pick(new JSONObject(new java.util.HashMap<>(p)), "result", "approvalDetail", "personId"));
            return StubServer.ok("data", "0".equals(p.get("result")) ? "审批已同意" : "审批已退回");
        });
        s.route(API + "environmentManagerProcess/getStationList", p -> loggedIn(s, p, () -> {
            JSONArray stations = new JSONArray();
            for (JSONObject station : s.table("stations").toJavaList(JSONObject.class)) {
                if (station.getString("type").equals(p.get("type"))) {
                    stations.add(pick(station, "id", "name"));
                }
            }
            return StubServer.ok("datas", stations);
        }));
        s.route(API + "environmentManagerProcess/getStationRealData", p -> loggedIn(s, p, () -> {
            JSONObject station = s.db.getJSONObject("stationData").getJSONObject(p.get("stationId"));
            if (station == null || !station.containsKey(p.get("timeType"))) {
                return StubServer.fail("无此站点数据");
            }
            JSONObject data = pick(station, "realTime", "pm", "unit");
            data.put("series", station.get(p.get("timeType")));
            return StubServer.ok("data", data);
        }));
    }

    static void registerEvents(StubServer s) {
        JSONObject files = new JSONObject();
        s.route(API + "appcommon/uploadFile", p -> {
            String name = "/upload/" + (files.size() + 1) + "-" + p.get("name");
            files.put(name, p.get("body"));
            return StubServer.ok("data", "http://" + p.get("host") + name);
        });
        s.route("/upload/", p -> files.containsKey(p.get("path")) ? raw(files.getString(p.get("path"))) : StubServer.fail("无此文件"));
        s.route(API + "appEvent/getEventInfo", p -> loggedIn(s, p, () -> {
            JSONObject event = find(s.table("events"), e -> e.getString("id").equals(p.get("id")));
            if (event != null) {
                event.put("time", date(event.getIntValue("daysAgo")));
            }
            return event == null ? StubServer.fail("无此事件") : StubServer.ok("data", event);
        }));
        s.route(API + "appEvent/getEventTypes", p -> StubServer.ok("datas", s.table("eventTypes")));
        s.route(API + "appEvent/saveEvent", p -> loggedIn(s, p, () -> {
            JSONObject user = user(s, p);
            JSONObject event = pick(new JSONObject(new java.util.HashMap<>(p)), "type", "title", "content", "location", "video", "voice", "voiceLength");
            event.put("id", String.valueOf(31 + s.table("events").size()));
            event.put("reporter", user.get("name"));
            event.put("reporterPhone", user.get("phone"));
            event.put("status", 0);
            event.put("eventAccessory", p.get("pictures"));
            event.put("daysAgo", 0);
            s.table("events").add(event);
            return StubServer.ok("data", event.get("id"));
        }));
        s.route(API + "appEvent/assignEvent", p -> loggedIn(s, p, () -> {
            JSONObject event = find(s.table("events"), e -> e.getString("id").equals(p.get("id")));
            JSONObject handler = find(s.table("users"), u -> u.getString("account").equals(p.get("handler")));
            if (event == null || handler == null || event.getIntValue("status") != 0) {
                return StubServer.fail("分配失败");
            }
            event.putAll(pick(new JSONObject(new java.util.HashMap<>(p)), "handler", "startTime", "endTime"));
            event.put("handlerName", handler.get("name"));
            event.put("status", -1);
            return StubServer.ok(null, null);
        }));
        s.route(API + "appEvent/handleEvent", p -> loggedIn(s, p, () -> {
            JSONObject event = find(s.table("events"), e -> e.getString("id").equals(p.get("id")));
            if (event == null || event.getIntValue("status") != -1) {
                return StubServer.fail("处理失败");
            }
            event.put("result", p.get("result"));
            event.put("resultAccessory", p.get("pictures"));
            event.put("resultVideo", p.get("video"));
            event.put("resultVoice", p.get("voice"));
            event.put("resultVoiceLength", p.get("voiceLength"));
            event.put("finishTime", java.time.LocalDateTime.now().toString().substring(0, 16).replace('T', ' '));
            event.put("status", 1);
            return StubServer.ok(null, null);
        }));
        s.route(API + "appEvent/reportPolice", p -> loggedIn(s, p, () -> {
            JSONObject event = find(s.table("events"), e -> e.getString("id").equals(p.get("id")));
            if (event == null) {
                return StubServer.fail("无此事件");
            }
            event.put("police", pick(new JSONObject(new java.util.HashMap<>(p)), "content", "video", "voice", "voiceLength"));
            return StubServer.ok("data", "报警已发送");
        }));
        s.route(API + "appcommon/getVideoList", p -> loggedIn(s, p, () -> StubServer.ok("datas", s.table("videoGroups"))));
        s.route(API + "hwAppEleInspection/getTodayCount", p -> loggedIn(s, p, () -> {
            JSONObject counts = new JSONObject(true);
            counts.put("people", s.table("personLocations").size());
            counts.put("route", s.table("taskPoints").toJavaList(JSONObject.class).stream().filter(t -> t.getIntValue("daysAgo") == 0).count());
            counts.put("unhandled", s.table("events").toJavaList(JSONObject.class).stream().filter(e -> e.getIntValue("status") != 1).count());
            counts.put("collect", s.table("events").toJavaList(JSONObject.class).stream().filter(e -> e.getIntValue("daysAgo") == 0).count());
            return StubServer.ok("data", counts);
        }));
        s.route(API + "appEleInspection/getElePersonLocation", p -> loggedIn(s, p, () -> StubServer.ok("datas", s.table("personLocations"))));
        s.route("/dist/dist_app/view/echarts-single.html", p -> {
            // type=event charts the events, type=task the task points, from time to end (open without one)
            boolean task = "task".equals(p.get("type"));
            String end = p.getOrDefault("end", "");
            StringBuilder page = new StringBuilder("<html><body><table>");
            for (JSONObject row : s.table(task ? "taskPoints" : "events").toJavaList(JSONObject.class)) {
                String day = date(row.getIntValue("daysAgo"));
                if (day.compareTo(p.getOrDefault("time", "")) >= 0 && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    page.append("<tr><td>").append(row.getString(task ? "name" : "type")).append("</td><td>").append(row.getIntValue("status")).append("</td></tr>");
                }
            }
            return raw(new String(page.append("</table></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), java.nio.charset.StandardCharsets.ISO_8859_1));
        });
    }

    static void registerComplaints(StubServer s) {
        s.route(API + "complaint/management/manager", p -> loggedIn(s, p, () -> complaints(s, p, false)));
        s.route(API + "complaint/operation/list", p -> loggedIn(s, p, () -> complaints(s, p, true)));
        for (String path : new String[]{"complaint/management/getProcessingRecords", "complaint/operation/processing"}) {
            s.route(API + path, p -> loggedIn(s, p, () -> {
                JSONObject complaint = find(s.table("complaints"), c -> c.getString("id").equals(p.get("id")));
                if (complaint == null) {
                    return StubServer.fail("无此投诉");
                }
                JSONObject data = (JSONObject) complaint.clone();
                JSONObject handler = find(s.table("users"), u -> u.getString("account").equals(complaint.getString("processingUser")));
                data.put("processingName", handler == null ? "" : handler.get("name"));
                data.put("processingPhone", handler == null ? "" : handler.get("phone"));
                return StubServer.ok("data", data);
            }));
        }
        s.route(API + "complaint/management/managerReassignment", p -> changeComplaint(s, p, "dqr", c -> {
            JSONObject handler = find(s.table("users"), u -> u.getString("account").equals(p.get("processingUser")));
            c.put("processingUser", p.get("processingUser"));
            return "改派给" + (handler == null ? p.get("processingUser") : handler.getString("name"));
        }));
        s.route(API + "complaint/management/managerConfirmationType", p -> changeComplaint(s, p, "dqr", c -> {
            c.put("complaintType", p.get("complaintType"));
            c.put("method", p.get("method"));
            c.put("remarks", p.get("remarks"));
            c.put("remarksPictures", p.get("pictures"));
            c.put("status", "clz");
            return "确认投诉";
        }));
        s.route(API + "complaint/operation/reProcessing", p -> changeComplaint(s, p, "clz", c -> {
            c.put("result", p.get("result"));
            c.put("resultPictures", p.get("pictures"));
            c.put("status", "ywc");
            return "处理完成：" + p.get("result");
        }));
        s.route(API + "complaint/operation/feedback", p -> changeComplaint(s, p, "dfk", c -> {
            boolean solved = "1".equals(p.get("feedback"));
            c.put("status", solved ? "ywc" : "clz");
            return solved ? "反馈：已解决" : "反馈：未解决";
        }));
        s.route(API + "complaint/operation/saveComplaintApp", p -> loggedIn(s, p, () -> {
            JSONObject complaint = pick(new JSONObject(new java.util.HashMap<>(p)), "complaintSource", "complaintType", "complaintTime",
                    "complaintUserName", "complaintUserPhone", "complaintTitle", "content", "processingUser");
            complaint.put("id", String.valueOf(41 + s.table("complaints").size()));
            complaint.put("status", "dqr");
            complaint.put("pictures", "");
            complaint.put("result", "");
            complaint.put("records", new JSONArray());
            s.table("complaints").add(complaint);
            JSONObject data = new JSONObject();
            data.put("id", complaint.get("id"));
            return StubServer.ok("data", data);
        }));
    }

    private static JSONObject complaints(StubServer s, Map<String, String> p, boolean ownOnly) {
        JSONArray list = new JSONArray();
        for (JSONObject complaint : s.table("complaints").toJavaList(JSONObject.class)) {
            if (complaint.getString("status").equals(p.get("status")) && (!ownOnly || complaint.getString("processingUser").equals(p.get("account")))) {
                list.add(complaint);
            }
        }
        return StubServer.ok("datas", list);
    }

    /** Applies a change to a complaint in the given state and records it. */
    private static JSONObject changeComplaint(StubServer s, Map<String, String> p, String state, java.util.function.Function<JSONObject, String> change) {
        return loggedIn(s, p, () -> {
            JSONObject complaint = find(s.table("complaints"), c -> c.getString("id").equals(p.get("id")));
            if (complaint == null || !complaint.getString("status").equals(state)) {
                return StubServer.fail("投诉状态已变化");
            }
            JSONObject record = new JSONObject(true);
            record.put("time", java.time.LocalDateTime.now().toString().substring(0, 16).replace('T', ' '));
            record.put("text", change.apply(complaint));
            complaint.getJSONArray("records").add(record);
            return StubServer.ok(null, null);
        });
    }

    static JSONObject raw(String bytes) {
        JSONObject reply = new JSONObject();
        reply.put("raw", bytes);
        return reply;
    }

    /** An empty filter matches every value. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    /** The day that lies daysAgo before today, as yyyy-MM-dd. */
    static String date(int daysAgo) {
        return java.time.LocalDate.now().minusDays(daysAgo).toString();
    }

    /** The user whose login token (vcode) the request carries, or null. */
    static JSONObject user(StubServer s, Map<String, String> p) {
        String vcode = p.get("vcode");
        return vcode == null ? null : find(s.table("users"), u -> vcode.equals(u.getString("vcode")));
    }

    static JSONObject loggedIn(StubServer s, Map<String, String> p, java.util.function.Supplier<JSONObject> work) {
        return user(s, p) == null ? StubServer.fail("请重新登录") : work.get();
    }

    static JSONObject find(JSONArray table, Predicate<JSONObject> test) {
        for (int i = 0; i < table.size(); i++) {
            if (test.test(table.getJSONObject(i))) {
                return table.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }

    private static JSONArray readIds(StubServer s, String personId) {
        JSONObject reads = s.db.getJSONObject("reads");
        if (!reads.containsKey(personId)) {
            reads.put(personId, new JSONArray());
        }
        return reads.getJSONArray(personId);
    }

    private static void markRead(StubServer s, String personId, String id) {
        if (id != null && id.matches("\\d+") && !readIds(s, personId).contains(Integer.parseInt(id))) {
            readIds(s, personId).add(Integer.parseInt(id));
        }
    }
}
