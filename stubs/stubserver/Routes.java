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
