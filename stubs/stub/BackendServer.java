// Stands in for the app's backend (POST /mobile/covid-test/mobile_1.php, JSON in and out), for the report
// page that a sample's download link opens (GET /mobile/covid-test/report.php) and for the store page that
// MainActivity.VersionCheckTask reads (GET /store/apps/details). Data: stubs/backend-data.json.
package stub;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer implements HttpHandler {

    static final String[] PERSON = {"UID_NUM", "NAME", "AGE", "GENDER", "MOBILE", "ADDRESS", "HH_ID", "RURAL_URBAN",
            "DIST_CODE", "MANDAL_CODE", "GP_CODE", "GSWS_CODE"};

    public HttpServer server;
    public JSONObject users, lists, store;
    public JSONArray citizens, samples;
    public Map<String, String> tokens = new HashMap<>(), otps = new HashMap<>();
    public Set<String> uploads = new HashSet<>(), verified = new HashSet<>();
    public SecureRandom random = new SecureRandom();

    public static BackendServer start(int port) {
        return start(port, "stubs/backend-data.json");
    }

    public static BackendServer start(int port, String dataFile) {
        try {
            BackendServer backend = new BackendServer();
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
            backend.users = data.getJSONObject("users");
            backend.lists = data.getJSONObject("lists");
            backend.store = data.getJSONObject("store");
            backend.citizens = data.getJSONArray("citizens");
            backend.samples = new JSONArray();
            JSONArray held = data.getJSONArray("samples");
            for (int i = 0; i < held.length(); i++) {
                JSONObject sample = held.getJSONObject(i);
                backend.copy(backend.find(backend.citizens, "UID_NUM", sample.getString("UID_NUM")), sample, PERSON);
                sample.put("DATE", LocalDate.now().minusDays(sample.getInt("DAYS_AGO")).toString());
                sample.put("SAMPLE_ID", String.format("RAT%05d", sample.getInt("ID")));
                backend.samples.put(sample);
            }
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.server.createContext("/", backend);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), type = "application/json; charset=utf-8", body;
        int code = 200;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
            synchronized (this) {
                if (path.equals("/mobile/covid-test/mobile_1.php")) {
                    body = answer(exchange.getRequestHeaders(), new JSONObject(text.isEmpty() ? "{}" : text)).toString();
                } else if (path.equals("/store/apps/details") && store.getString("package").equals(query(exchange, "id"))) {
                    type = "text/html; charset=utf-8";
                    body = storePage();
                } else if (path.equals("/mobile/covid-test/report.php") && find(samples, "ID", query(exchange, "id")) != null) {
                    type = "text/html; charset=utf-8";
                    body = report(find(samples, "ID", query(exchange, "id")));
                } else {
                    code = 404;
                    body = "{\"result\":\"failure\",\"error\":\"not found\"}";
                }
            }
        } catch (JSONException | RuntimeException e) {
            body = fail(e.toString()).toString();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    // The store page's "additional information" blocks; the fourth ".hAyfc .htlgb div" holds the version.
    public String storePage() throws JSONException {
        String[][] rows = {{"Updated", "June 1, 2021"}, {"Size", "6.2M"}, {"Installs", "10,000+"},
                {"Current Version", store.getString("version")}, {"Requires Android", "5.0 and up"}};
        StringBuilder html = new StringBuilder("<html><head><title>Rapid Test - Apps on Google Play</title></head><body><div class=\"IxB2fe\">");
        for (String[] row : rows) {
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(row[0]).append("</div><span class=\"htlgb\"><div class=\"IQ1z0d\">")
                    .append(row[1]).append("</div></span></div>");
        }
        return html.append("</div></body></html>").toString();
    }

    // The page a sample's PDF_Url opens.
    public String report(JSONObject s) throws JSONException {
        String result = s.getString("RESULT").isEmpty() ? "waiting for result" : s.getString("RESULT").equals("0") ? "Negative" : "Positive";
        return "<html><body><h3>Rapid Antigen Test Report</h3><p>Sample ID: " + s.getString("SAMPLE_ID") + "</p><p>Name: " + s.getString("NAME")
                + "</p><p>UID: " + s.getString("UID_NUM") + "</p><p>Collected: " + s.getString("DATE") + " " + s.getString("TIME")
                + "</p><p>Result: " + result + "</p></body></html>";
    }

    public JSONObject answer(Headers headers, JSONObject p) throws JSONException {
        String action = "";
        for (Iterator<String> keys = p.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (p.optString(key).equals("true")) {
                action = key;
            }
        }
        boolean open = action.equals("login") || action.equals("forgotPasswordOtp") || action.equals("verifyForgotOtp") || action.equals("createPassword");
        String name = headers.getFirst("username");
        if (open || name == null || name.isEmpty()) {
            name = p.optString("username");
        }
        JSONObject user = users.optJSONObject(name);
        if (!open && (user == null || tokens.get(name) == null || !tokens.get(name).equals(headers.getFirst("Auth-Key")))) {
            return fail("logout");
        } else if (user == null) {
            return fail(action.equals("login") ? "Invalid username or password" : "Username not registered");
        }
        String token = open ? "" : tokens.get(name);
        JSONObject reply = new JSONObject().put("result", "success").put("token", token);
        switch (action) {
            case "login":
                if (!user.getString("password").equals(p.optString("password"))) {
                    return fail("Invalid username or password");
                }
                token = String.format("%016x%016x", random.nextLong(), random.nextLong());
                tokens.put(name, token);
                JSONObject profile = copy(user, new JSONObject().put("username", name), "phc_code", "phc_name", "district", "mobile");
                return reply.put("token", token).put("status", user.getString("status")).put("data", new JSONArray().put(profile));
            case "changePasswrord":
                if (!user.getString("password").equals(p.optString("old_password"))) {
                    return fail("Old password is wrong");
                }
                return setPassword(user, p, reply);
            case "forgotPasswordOtp":
            case "sendOtp":
                String otp = String.valueOf(100000 + random.nextInt(900000));
                if (action.equals("forgotPasswordOtp")) {
                    otps.put(name, otp);
                    verified.remove(name);
                }
                return reply.put("OTPNUM", otp);
            case "verifyForgotOtp":
                if (!p.optString("otp").equals(otps.get(name))) {
                    return fail("Entered OTP is wrong");
                }
                verified.add(name);
                return reply;
            case "createPassword":
                if (!verified.contains(name) && !p.optString("otp").equals(otps.get(name))) {
                    return fail("Please verify the OTP first");
                } else if ((reply = setPassword(user, p, reply)).has("token")) {
                    otps.remove(name);
                    verified.remove(name);
                }
                return reply;
            case "searchData":
                return search(p, reply);
            case "saveSampleData":
                return save(name, p, reply);
            case "uploadFile1":
                if (p.optString("filename").isEmpty() || p.optString("image").isEmpty()) {
                    return fail("Image uploading failed");
                }
                uploads.add(p.getString("filename"));
                return reply.put("filepath", p.getString("filename"));
            case "updateResult":
                JSONObject sample = find(samples, "ID", p.optString("ID"));
                if (sample == null) {
                    return fail("Sample not found");
                } else if (!sample.getString("RESULT").isEmpty()) {
                    return fail("Result already declared for this sample");
                } else if (!p.optString("ResultCode").matches("[01]")) {
                    return fail("Please select result");
                } else if (!uploads.contains(p.optString("ImageName"))) {
                    return fail("Please upload the test kit image");
                }
                sample.put("RESULT", p.getString("ResultCode")).put("IMAGE", p.getString("ImageName"));
                return reply;
            case "getSamplesInfo":
            case "getSamplesData":
            case "getRTPCRData":
                return sampleList(name, action, p, reply);
            case "getPrimaryContacts":
                JSONArray contacts = new JSONArray();
                Set<String> seen = new HashSet<>();
                for (int i = 0; i < samples.length(); i++) {
                    JSONObject s = samples.getJSONObject(i);
                    if (s.getString("RESULT").equals("1") && matches(s, p.optString("search_word"), "NAME", "UID_NUM") && seen.add(s.getString("UID_NUM"))) {
                        contacts.put(new JSONObject().put("UID_NUM", s.getString("UID_NUM")).put("CITIZEN_NAME", s.getString("NAME")));
                    }
                }
                return reply.put("Details", contacts);
            default:
                JSONObject list = lists.optJSONObject(action);
                if (list == null) {
                    return fail("Unknown request");
                }
                String key = list.has("data") ? "data" : "Details";
                JSONArray rows = list.getJSONArray(key), out = new JSONArray();
                for (int i = 0; i < rows.length(); i++) {
                    boolean keep = true;
                    for (Iterator<String> params = p.keys(); params.hasNext(); ) {
                        String param = params.next();
                        keep &= !rows.getJSONObject(i).has(param) || rows.getJSONObject(i).getString(param).equals(p.getString(param));
                    }
                    if (keep) {
                        out.put(rows.getJSONObject(i));
                    }
                }
                return reply.put(key, out);
        }
    }

    public JSONObject setPassword(JSONObject user, JSONObject p, JSONObject reply) throws JSONException {
        if (p.optString("new_password").trim().isEmpty()) {
            return fail("New password should not be empty");
        }
        user.put("password", p.getString("new_password")).put("status", "1");
        return reply;
    }

    // Request 20 of the form: the person and the state of their last sample (61 waiting, 64 negative, 63 positive).
    public JSONObject search(JSONObject p, JSONObject reply) throws JSONException {
        String key = p.optString("search_type").equals("1") ? "UID_NUM" : "MOBILE", value = p.optString("search_value");
        JSONObject person = find(citizens, key, value), last = null;
        for (int i = 0; i < samples.length(); i++) {
            JSONObject s = samples.getJSONObject(i);
            if (person == null ? s.getString(key).equals(value) : s.getString("UID_NUM").equals(person.getString("UID_NUM")) || s.getString("MOBILE").equals(person.getString("MOBILE"))) {
                last = s;
            }
        }
        if (person == null && last == null) {
            return fail("No details found for " + value);
        }
        JSONObject row = names(copy(person != null ? person : last, new JSONObject(), PERSON));
        row.put("SAMPLE_STATUS", last == null ? "" : last.getString("RESULT").isEmpty() ? "61" : last.getString("RESULT").equals("0") ? "64" : "63");
        row.put("NO_OF_DAYS", last == null ? "" : days(last));
        row.put("SAMPLE_INSERTEDDATE", last == null ? "" : last.getString("DATE"));
        return reply.put("Details", new JSONArray().put(row));
    }

    public JSONObject save(String name, JSONObject p, JSONObject reply) throws JSONException {
        for (String key : new String[]{"UidNo", "Name", "Age", "Gender", "Mobileno", "Address", "District", "Mandal", "SAMPLESENTDATE"}) {
            if (p.optString(key).trim().isEmpty()) {
                return fail("Sample details are incomplete: " + key);
            }
        }
        if (!p.optString("ImageName").isEmpty() && !uploads.contains(p.getString("ImageName"))) {
            return fail("Please upload the test kit image");
        }
        JSONObject citizen = find(citizens, "UID_NUM", p.getString("UidNo"));
        String date;
        try {
            date = LocalDate.parse(p.getString("SAMPLESENTDATE"), DateTimeFormatter.ofPattern("dd-MM-yy")).toString();
        } catch (RuntimeException e) {
            return fail("Invalid sample collected date");
        }
        int id = samples.length() + 1;
        JSONObject sample = new JSONObject().put("ID", String.valueOf(id)).put("SAMPLE_ID", String.format("RAT%05d", id)).put("USER", name)
                .put("UID_NUM", p.getString("UidNo")).put("NAME", p.getString("Name")).put("AGE", p.getString("Age"))
                .put("GENDER", p.getString("Gender")).put("MOBILE", p.getString("Mobileno")).put("ADDRESS", p.getString("Address"))
                .put("HH_ID", citizen == null ? "" : citizen.getString("HH_ID")).put("RURAL_URBAN", p.optString("RandU"))
                .put("DIST_CODE", p.getString("District")).put("MANDAL_CODE", p.getString("Mandal")).put("GP_CODE", p.optString("WARD"))
                .put("GSWS_CODE", p.optString("SECRETARIAT_CODE"))
                .put("REPEAT_SAMPLE_DAYS", p.optString("REPEAT_SAMPLE_DAYS")).put("DATE", date).put("TIME", p.optString("SAMPLESENTTIME"))
                .put("SYMPTOMS_YN", p.optString("SYMPTOMS").contains("SymptomsNone") ? "0" : "1")
                .put("RESULT", p.optString("ResultCode").matches("[01]") ? p.getString("ResultCode") : "").put("IMAGE", p.optString("ImageName"));
        samples.put(sample);
        return reply.put("Reason", "Sample " + sample.getString("SAMPLE_ID") + " saved");
    }

    // The user's samples for SubmittedSampleRapidTest, newest first, filtered by "search", a page of 10 from "position".
    public JSONObject sampleList(String name, String action, JSONObject p, JSONObject reply) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (int i = samples.length() - 1; i >= 0; i--) {
            JSONObject s = samples.getJSONObject(i);
            String result = s.getString("RESULT");
            boolean wanted = action.equals("getRTPCRData") ? result.equals("0") && s.getString("SYMPTOMS_YN").equals("1")
                    : !action.equals("getSamplesData") || !p.optString("index").equals("waiting") || result.isEmpty();
            if (s.getString("USER").equals(name) && wanted && matches(s, p.optString("search"), "NAME", "UID_NUM", "SAMPLE_ID", "HH_ID", "MOBILE")) {
                found.add(s);
            }
        }
        JSONArray details = new JSONArray();
        int start = p.optString("position").matches("\\d+") ? Integer.parseInt(p.getString("position")) : 0;
        for (int i = start; i < found.size() && i < start + 10; i++) {
            JSONObject s = found.get(i), row;
            String result = s.getString("RESULT"), status = result.isEmpty() ? "waiting for result" : result.equals("0") ? "Negitive" : "Positive";
            if (action.equals("getSamplesInfo")) {
                row = new JSONObject().put("SAMPLE_ID", s.getString("SAMPLE_ID")).put("UID_NUM", s.getString("UID_NUM"))
                        .put("CITIZEN_NAME", s.getString("NAME")).put("MOBILENO", s.getString("MOBILE"))
                        .put("COLLECTION_DATE", s.getString("DATE")).put("COLLECTION_TIME", s.getString("TIME"))
                        .put("INSERTED_ON", s.getString("DATE") + " " + s.getString("TIME"));
            } else {
                row = names(copy(s, new JSONObject(), PERSON)).put("SAMPLE_INSERTEDDATE", s.getString("DATE"))
                        .put("SAMPLE_INSERTEDTIME", s.getString("TIME")).put("NO_OF_DAYS", days(s));
            }
            row.put("SAMPLE_STATUS", status).put("SYMPTOMS_YN", s.getString("SYMPTOMS_YN")).put("ID", s.getString("ID"));
            if (!result.isEmpty()) {
                row.put("PDF_Url", url() + "/mobile/covid-test/report.php?id=" + s.getString("ID"));
            }
            details.put(row);
        }
        return reply.put("Details", details);
    }

    public JSONObject names(JSONObject row) throws JSONException {
        JSONObject mandal = find(lists.getJSONObject("getMandals2").getJSONArray("data"), "uid", row.getString("MANDAL_CODE"));
        return row.put("DIST_NAME", name("getDistricts2", "uid", row.getString("DIST_CODE"), "district"))
                .put("MANDAL_NAME", mandal == null ? "" : mandal.optString("mandal", mandal.optString("urban_mandal")))
                .put("GP_NAME", name("getVillages2", "GP_CODE", row.getString("GP_CODE"), "GP_NAME"))
                .put("SEC_NAME", name("getSecretariats2", "SECRETARIAT_CODE", row.getString("GSWS_CODE"), "SECRETARIAT_NAME"));
    }

    public String name(String list, String codeKey, String code, String nameKey) throws JSONException {
        JSONObject row = find(lists.getJSONObject(list).getJSONArray("data"), codeKey, code);
        return row == null ? "" : row.getString(nameKey);
    }

    public String days(JSONObject sample) throws JSONException {
        return String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(sample.getString("DATE")), LocalDate.now()));
    }

    public JSONObject find(JSONArray rows, String key, String value) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).optString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    public JSONObject copy(JSONObject from, JSONObject to, String... keys) throws JSONException {
        for (String key : keys) {
            to.put(key, from.optString(key));
        }
        return to;
    }

    public boolean matches(JSONObject row, String word, String... keys) {
        for (String key : keys) {
            if (row.optString(key).toLowerCase().contains(word.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public String query(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    public static JSONObject fail(String error) {
        try {
            return new JSONObject().put("result", "failure").put("error", error);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
