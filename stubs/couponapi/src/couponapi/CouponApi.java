/*
 * Stand-in for the coupon backend that the app calls over HTTPS (coupon API, push-notification
 * categories, promo-code mail) and for the image hosts its data names. The real backend can't be
 * had here. It runs in the same JVM as the app under Robolectric: the http and https proxy
 * settings point every URL the code names at it, whatever the host, and a small CONNECT relay
 * hands the https calls to an HttpsServer with the committed keystore.p12, whose certificate
 * names each backend host. Every reply is
 * computed per request from data.json; registrations, category updates and mails change its
 * state, which tests read through outbox() and categoryUpdates(); plainHttpCalls() lists the
 * API calls that came without TLS. Tests can also switch the maintenance flag and the current app
 * version.
 */
package couponapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CouponApi {
    private static final Path HOME = Paths.get("stubs", "couponapi");
    private static final String KEYSTORE_PASSWORD = "changeit";
    private static final String API = "/couponapi/v1/";
    private static CouponApi running;

    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "coupon-api");
        thread.setDaemon(true);
        return thread;
    });
    private final int httpsPort;

    private JSONObject data;
    private boolean maintenance;
    private final Map<Integer, Integer> codesHandedOut = new HashMap<>();
    private final List<Map<String, String>> categoryUpdates = new ArrayList<>();
    private final List<Map<String, String>> outbox = new ArrayList<>();
    private final List<String> plainHttpCalls = new ArrayList<>();

    /** Starts the stand-in once per JVM, points the proxy settings at it and resets its data. */
    public static synchronized CouponApi start() throws Exception {
        if (running == null) {
            running = new CouponApi();
        }
        running.reset();
        return running;
    }

    private CouponApi() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(threads);
        http.start();

        String keystore = HOME.resolve("keystore.p12").toAbsolutePath().toString();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.setExecutor(threads);
        https.start();
        httpsPort = https.getAddress().getPort();

        ServerSocket relay = new ServerSocket(0, 50, loopback);
        threads.execute(() -> acceptConnects(relay));

        System.setProperty("http.proxyHost", loopback.getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        System.setProperty("https.proxyHost", loopback.getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(relay.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", keystore);
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Reloads data.json and forgets every registration, category update and mail. */
    public synchronized void reset() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8));
        maintenance = data.getBoolean("maintenance");
        codesHandedOut.clear();
        categoryUpdates.clear();
        outbox.clear();
        plainHttpCalls.clear();
    }

    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The version app/version reports as current, until the next reset. */
    public synchronized void setAppVersion(String version) throws JSONException {
        data.put("app_version", version);
    }

    /** The categories and device id of each accepted updatecategory call, oldest first. */
    public synchronized List<Map<String, String>> categoryUpdates() {
        return Collections.unmodifiableList(new ArrayList<>(categoryUpdates));
    }

    /** The mails mailpromocode accepted (email and promocode), oldest first. */
    public synchronized List<Map<String, String>> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }

    /** The paths of the API calls (not images) that came over plain HTTP, oldest first. */
    public synchronized List<String> plainHttpCalls() {
        return Collections.unmodifiableList(new ArrayList<>(plainHttpCalls));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!(exchange instanceof HttpsExchange) && !path.startsWith("/images/")) {
            synchronized (this) {
                plainHttpCalls.add(path);
            }
        }
        int status = 200;
        String type = "application/json";
        byte[] body;
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            if (path.startsWith("/images/")) {
                // octet-stream: on the JVM an image/* type would make URL.getContent() an ImageProducer
                type = "application/octet-stream";
                body = Files.readAllBytes(HOME.resolve("images").resolve(Paths.get(path).getFileName()));
            } else {
                body = reply(path, form).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (NoSuchFileException e) {
            status = 404;
            body = new byte[0];
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject reply(String path, Map<String, String> form) throws JSONException {
        if (path.equals("/pushnotification/v1/updatecategory")) {
            return updateCategory(form);
        }
        if (!path.startsWith(API)) {
            return failure("Unknown path " + path);
        }
        String call = path.substring(API.length());
        String argument = call.contains("/") ? call.substring(call.indexOf('/') + 1) : "";
        switch (call.contains("/") && !call.equals("app/version") ? call.substring(0, call.indexOf('/')) : call) {
            case "sliders":
                return success().put("sliders", sliders());
            case "hotcoupons":
                return success().put("hotcoupons", hotCoupons());
            case "topstores":
                return success().put("topstores", topStores());
            case "dealofday":
                return success().put("coupons", coupons("dealofday", null));
            case "homecoupon":
                return success().put("homecoupon", coupons("home", null));
            case "app/version":
                return success().put("version", new JSONArray().put(new JSONObject().put("current_version", data.getString("app_version"))));
            case "offertag":
                return success().put("offers", offerTags());
            case "seasonOffer":
                return success().put("seasonOffer", seasonOffers());
            case "affiliate":
                return affiliateLink(Integer.parseInt(argument));
            case "trendingsearch":
                return success().put("Trending", data.getJSONArray("trending"));
            case "dbmaintain":
                return success().put("status", maintenance ? 1 : 0);
            case "stores":
                JSONArray coupons = coupons(null, Integer.parseInt(argument));
                return coupons.length() == 0 ? failure("No coupons for store " + argument) : success().put("coupons", coupons);
            case "catbanner":
                return categoryBanner(argument);
            case "superstores":
                return superStores(argument);
            case "registerprofile":
                return registerProfile(form);
            case "mailpromocode":
                return mailPromoCode(form);
            default:
                return failure("Unknown call " + call);
        }
    }

    private JSONArray sliders() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray slides = data.getJSONArray("sliders");
        for (int i = 0; i < slides.length(); i++) {
            JSONObject slide = slides.getJSONObject(i);
            JSONObject out = slide.getInt("flag") == 1 ? coupon(couponById(slide.getInt("coupon_id"))) : new JSONObject();
            out.put("type", slide.getString("type")).put("image", image(slide.getString("image")))
                    .put("link", slide.getString("link")).put("flag", slide.getInt("flag"));
            result.put(out);
        }
        return result;
    }

    private JSONArray hotCoupons() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray hot = data.getJSONArray("hotcoupons");
        for (int i = 0; i < hot.length(); i++) {
            JSONObject coupon = hot.getJSONObject(i);
            result.put(new JSONObject().put("link_url", coupon.getString("link_url")).put("image_url", image(coupon.getString("image"))));
        }
        return result;
    }

    private JSONArray topStores() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray stores = data.getJSONArray("stores");
        for (int i = 0; i < stores.length(); i++) {
            JSONObject store = stores.getJSONObject(i);
            if (store.getBoolean("top")) {
                result.put(new JSONObject().put("store_id", store.getInt("store_id"))
                        .put("topstore_name", store.getString("name")).put("icon_url", image(store.getString("logo"))));
            }
        }
        return result;
    }

    /** The coupons with the given list flag set, or of the given store. */
    private JSONArray coupons(String flag, Integer storeId) throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray coupons = data.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (flag != null ? coupon.getBoolean(flag) : coupon.getInt("store_id") == storeId) {
                result.put(coupon(coupon));
            }
        }
        return result;
    }

    private JSONArray offerTags() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray tags = data.getJSONArray("offer_tags");
        for (int i = 0; i < tags.length(); i++) {
            result.put(new JSONObject().put("offer_name", tags.getString(i)));
        }
        return result;
    }

    private JSONArray seasonOffers() throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray offers = data.getJSONArray("season_offers");
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.getJSONObject(i);
            int id = offer.getInt("id");
            result.put(new JSONObject().put("id", id).put("offer_name", offer.getString("offer_name"))
                    .put("offer_image_url", image(offer.getString("image")))
                    .put("coupon_left", String.valueOf(codesLeft(offer)))
                    .put("affilate_link", "http://pccapi.com" + API + "affiliate/" + id));
        }
        return result;
    }

    private JSONObject affiliateLink(int offerId) throws JSONException {
        JSONObject offer = offerById(offerId);
        if (offer == null) {
            return failure("Unknown offer");
        }
        return success().put("affilateLink", new JSONArray().put(new JSONObject().put("affilate_link", offer.getString("destination"))));
    }

    private JSONObject categoryBanner(String categoryId) throws JSONException {
        JSONArray banners = data.getJSONArray("category_banners");
        for (int i = 0; i < banners.length(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (banner.getString("category_id").equals(categoryId)) {
                int flag = banner.getInt("flag");
                JSONObject out = flag == 1 ? coupon(couponById(banner.getInt("coupon_id"))) : new JSONObject();
                out.put("flag", flag).put("banner_image", image(banner.getString("image")));
                if (flag == 0) {
                    out.put("link", banner.getString("link"));
                }
                return success().put("catbanner", new JSONArray().put(out));
            }
        }
        return failure("No banner for category " + categoryId);
    }

    private JSONObject superStores(String text) throws JSONException {
        JSONArray result = new JSONArray();
        JSONArray stores = data.getJSONArray("stores");
        for (int i = 0; i < stores.length(); i++) {
            JSONObject store = stores.getJSONObject(i);
            if (store.getString("name").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                result.put(new JSONObject().put("super_store_id", String.valueOf(store.getInt("store_id")))
                        .put("super_store", store.getString("name"))
                        .put("coupons_url", "http://coupons-backend.example" + API + "stores/" + store.getInt("store_id")));
            }
        }
        return result.length() == 0 ? failure("No store matches " + text) : success().put("superstores", result);
    }

    private JSONObject updateCategory(Map<String, String> form) throws JSONException {
        String categories = form.getOrDefault("categories", "");
        if (categories.isEmpty()) {
            return failure("No categories sent");
        }
        Map<String, String> update = new HashMap<>();
        update.put("categories", categories);
        update.put("id", form.getOrDefault("id", ""));
        categoryUpdates.add(update);
        return success().put("message", "Categories updated");
    }

    private JSONObject registerProfile(Map<String, String> form) throws JSONException {
        JSONObject offer = form.containsKey("id") && form.get("id").matches("\\d+") ? offerById(Integer.parseInt(form.get("id"))) : null;
        if (offer == null) {
            return failure("Unknown offer");
        }
        if (form.getOrDefault("email", "").trim().isEmpty()) {
            return failure("Please enter your email");
        }
        if (codesLeft(offer) == 0) {
            return failure("No coupons left for this offer");
        }
        int handedOut = codesHandedOut.getOrDefault(offer.getInt("id"), 0);
        codesHandedOut.put(offer.getInt("id"), handedOut + 1);
        return success().put("promocode", offer.getJSONArray("codes").getString(handedOut));
    }

    private JSONObject mailPromoCode(Map<String, String> form) throws JSONException {
        if (form.getOrDefault("email", "").trim().isEmpty()) {
            return failure("No email to send the code to");
        }
        Map<String, String> mail = new HashMap<>();
        mail.put("email", form.get("email"));
        mail.put("promocode", form.getOrDefault("promocode", ""));
        outbox.add(mail);
        return success().put("message", "Mail sent");
    }

    private int codesLeft(JSONObject offer) throws JSONException {
        return offer.getJSONArray("codes").length() - codesHandedOut.getOrDefault(offer.getInt("id"), 0);
    }

    /** One coupon with its store, under every key the app's screens read. */
    private JSONObject coupon(JSONObject coupon) throws JSONException {
        JSONObject store = storeById(coupon.getInt("store_id"));
        String logo = image(store.getString("logo"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JSONObject out = new JSONObject();
        for (String key : new String[]{"coupon_id", "coupon_type", "coupon", "title", "description", "destination_url", "expiry_type", "savings", "expiry"}) {
            out.put(key, coupon.get(key));
        }
        return out.put("coupon_code", coupon.getString("coupon"))
                .put("store_name", store.getString("name")).put("coupon_store_name", store.getString("name"))
                .put("Coupon_store_name", store.getString("name"))
                .put("icon_url", logo).put("logo_url", logo).put("coupon_icon_path", logo)
                .put("last_modified_on", today).put("current_date", today);
    }

    private JSONObject couponById(int id) throws JSONException {
        return find("coupons", "coupon_id", id);
    }

    private JSONObject storeById(int id) throws JSONException {
        return find("stores", "store_id", id);
    }

    private JSONObject offerById(int id) throws JSONException {
        return find("season_offers", "id", id);
    }

    private JSONObject find(String list, String key, int id) throws JSONException {
        JSONArray rows = data.getJSONArray(list);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt(key) == id) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private String image(String file) throws JSONException {
        return data.getString("image_base") + file;
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("error", false);
    }

    private static JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("error", true).put("message", message);
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The https proxy: answers each CONNECT and pipes the tunnel to the HttpsServer. */
    private void acceptConnects(ServerSocket relay) {
        while (true) {
            try {
                Socket client = relay.accept();
                threads.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket upstream = new Socket(loopback, httpsPort); Socket downstream = client) {
            InputStream in = downstream.getInputStream();
            int last4 = 0;
            while (last4 != 0x0d0a0d0a) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                last4 = (last4 << 8) | b;
            }
            downstream.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            threads.execute(() -> pipe(upstream, downstream));
            pipe(downstream, upstream);
        } catch (IOException e) {
            // the client closed the tunnel
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
    }
}
