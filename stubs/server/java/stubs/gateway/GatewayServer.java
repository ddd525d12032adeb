package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the payment gateway that the plug-in (com.selvetor.android.fawryplugin) talks to.
 * It is not the real billing service: it serves HTTPS on loopback (okhttp's MockWebServer) with a certificate made by
 * keytool when it starts, answers the plug-in's one JSON POST endpoint by "messagCode"
 * (GetMerchantInfoRq, GetGovLookupRq, GetShippingFeesRq, BillUploadRq, MigsRequest, AnonymousPay)
 * and the card-token path, and plays the bank's 3-D Secure page. Merchant settings and lookups
 * come from stubs/server/data/gateway. Bills stay unpaid and card payments are declined; only
 * {@link #setApproveCardPayments(boolean)}, called by a test, makes it approve them.
 * Start alone: java stubs.gateway.GatewayServer [port]; it prints its URL and trust store.
 */
public class GatewayServer {
    public static final String CARD_TOKEN_PATH = "/ECommerceWeb/Fawry/cards/cardToken/";
    public static final String STORE_PASSWORD = "changeit";

    private final JsonObject merchants;
    private final JsonObject lookups;
    private final Map<String, JsonObject> bills = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> migsSessions = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> cardTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] hashKey = new byte[32];
    private volatile boolean approveCardPayments;
    private MockWebServer server;
    private File trustStore;
    private String baseUrl;

    public GatewayServer() throws IOException {
        merchants = readData("merchants.json").getAsJsonObject("merchants");
        lookups = readData("lookups.json");
        random.nextBytes(hashKey);
    }

    public static void main(String[] args) throws Exception {
        GatewayServer gateway = new GatewayServer();
        gateway.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("gateway " + gateway.getBaseUrl());
        System.out.println("trust store " + gateway.getTrustStore() + " (PKCS12, password " + STORE_PASSWORD + ")");
    }

    /**
     * Makes the certificate, then listens on 127.0.0.1 at the port (0 picks a free one).
     */
    public void start(int port) throws Exception {
        File dir = Files.createTempDirectory("gateway-tls").toFile();
        File keyStore = new File(dir, "server.p12");
        File cert = new File(dir, "server.pem");
        trustStore = new File(dir, "trust.p12");
        keytool("-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "gateway", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD, "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "gateway", "-file", cert.getPath(),
                "-keystore", trustStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = new MockWebServer();
        server.useHttps(ssl.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request.getMethod(), request.getRequestUrl().encodedPath(), request.getBody().readUtf8());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        baseUrl = "https://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        if (server != null) {
            server.shutdown();
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * A PKCS12 store holding this server's certificate, for javax.net.ssl.trustStore.
     */
    public File getTrustStore() {
        return trustStore;
    }

    public void setApproveCardPayments(boolean approve) {
        approveCardPayments = approve;
    }

    /**
     * The bill stored under a reference number, or null.
     */
    public JsonObject getBill(String referenceNumber) {
        return bills.get(referenceNumber);
    }

    private void keytool(String... args) throws IOException, InterruptedException {
        String[] cmd = new String[args.length + 1];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
    }

    private static JsonObject readData(String name) throws IOException {
        try (InputStream in = GatewayServer.class.getResourceAsStream("/stubdata/gateway/" + name)) {
            if (in == null) {
                throw new IOException("missing /stubdata/gateway/" + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private MockResponse handle(String method, String path, String body) {
        try {
            if (path.equals("/migs/auth") && method.equals("POST")) {
                return migsPage(body);
            } else if (path.equals("/migs/return")) {
                return send(200, "text/html", "<html><body>3-D Secure done</body></html>");
            } else if (!method.equals("POST")) {
                return send(405, "text/plain", "POST only");
            }
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject response = path.equals(CARD_TOKEN_PATH) ? cardToken(request)
                    : path.equals("/") ? dispatch(request) : null;
            return response == null ? send(404, "text/plain", "not found")
                    : send(200, "application/json", response.toString());
        } catch (RuntimeException e) {
            return send(400, "text/plain", "bad request: " + e);
        }
    }

    private static MockResponse send(int code, String type, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type + "; charset=utf-8").setBody(body);
    }

    // ---------------------------------------------------------------- the JSON endpoint

    private JsonObject dispatch(JsonObject request) {
        String code = str(request, "messagCode");
        JsonObject merchantRef = request.getAsJsonObject("merchant");
        String merchantId = merchantRef == null ? null : str(merchantRef, "accountNumber");
        JsonObject merchant = merchantId == null ? null : merchants.getAsJsonObject(merchantId);
        if (merchant == null) {
            return error(request, 404, "Unknown merchant " + merchantId);
        }
        switch (code == null ? "" : code) {
            case "GetMerchantInfoRq":
                JsonObject info = reply(request, 200, "Success");
                for (String key : new String[]{"paymentMethods", "loginEnabled", "shippingStatus", "accTypesInfo"}) {
                    info.add(key, merchant.get(key).deepCopy());
                }
                return info;
            case "GetGovLookupRq":
                JsonObject govs = reply(request, 200, "Success");
                govs.add("governorateDataModels", lookups.get("governorateDataModels").deepCopy());
                return govs;
            case "GetShippingFeesRq":
                return shippingFees(request);
            case "BillUploadRq":
                return billUpload(request, merchant);
            case "MigsRequest":
                return migsRequest(request, merchant);
            case "AnonymousPay":
                return anonymousPay(request, merchant);
            default:
                return error(request, 400, "Unknown message code " + code);
        }
    }

    private JsonObject shippingFees(JsonObject request) {
        JsonObject bill = request.getAsJsonObject("billData");
        JsonObject address = shippingAddress(request);
        if (address == null || !knownArea(address)) {
            return error(request, 400, "Unknown shipping address");
        }
        double orderAmount = itemsTotal(bill);
        double quantity = itemsQuantity(bill);
        JsonObject response = reply(request, 200, "Success");
        JsonArray couriers = new JsonArray();
        int cheapest = -1;
        int cheapestCod = 0;
        for (JsonElement c : lookups.getAsJsonArray("couriers")) {
            JsonObject courier = c.getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonElement t : courier.getAsJsonArray("deliveryTypes")) {
                JsonObject type = t.getAsJsonObject();
                int shipping = (int) Math.round(type.get("baseFee").getAsDouble() + type.get("perItemFee").getAsDouble() * quantity);
                int cod = (int) Math.round(type.get("codPercent").getAsDouble() * orderAmount / 100);
                JsonObject model = new JsonObject();
                model.addProperty("code", str(type, "code"));
                model.addProperty("name", str(type, "name"));
                model.addProperty("shippingFees", shipping);
                model.addProperty("cashOnDeliveryExtraFees", cod);
                model.addProperty("courierCode", str(courier, "code"));
                model.addProperty("codFeesViolatedAllowedRange", orderAmount > type.get("codMaxOrderAmount").getAsDouble());
                types.add(model);
                if (cheapest < 0 || shipping < cheapest) {
                    cheapest = shipping;
                    cheapestCod = cod;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", str(courier, "code"));
            out.addProperty("name", str(courier, "name"));
            out.add("deliveryDataModel", types);
            couriers.add(out);
        }
        response.addProperty("shippingFees", Math.max(cheapest, 0));
        response.addProperty("cashOnDeliveryExtraFees", cheapestCod);
        response.add("couriers", couriers);
        return response;
    }

    private JsonObject billUpload(JsonObject request, JsonObject merchant) {
        JsonObject bill = request.getAsJsonObject("billData");
        String problem = checkBill(bill, merchant);
        JsonObject method = bill == null ? null : bill.getAsJsonObject("paymentMethod");
        if (problem == null && "PayUsingCC".equals(str(method, "code"))) {
            problem = "Card payments go through AnonymousPay";
        }
        if (problem == null && "Mandatory".equals(str(merchant, "shippingStatus")) && (shippingAddress(request) == null || bill.get("deliveryType") == null)) {
            problem = "Shipping address and delivery type are required";
        }
        if (problem != null) {
            return error(request, 400, problem);
        }
        double amount = billAmount(bill, merchant);
        String reference = newReference();
        long expiry = System.currentTimeMillis() + 48L * 3600 * 1000;
        JsonObject stored = new JsonObject();
        stored.addProperty("merchantRefNum", str(bill, "merchantRefNum"));
        stored.addProperty("amount", amount);
        stored.addProperty("paymentMethod", str(method, "code"));
        stored.addProperty("expiryDate", expiry);
        stored.addProperty("status", "UNPAID");
        bills.put(reference, stored);

        JsonObject billInfo = new JsonObject();
        billInfo.addProperty("billingAcct", reference);
        billInfo.addProperty("billAmount", amount);
        billInfo.addProperty("expiryDate", expiry);
        billInfo.addProperty("merchantRefNum", str(bill, "merchantRefNum"));
        JsonObject uploadInfo = new JsonObject();
        uploadInfo.add("billInfo", billInfo);
        JsonObject response = reply(request, 200, "Success");
        response.add("billUploadInfo", uploadInfo);
        JsonObject delivery = bill.getAsJsonObject("deliveryType");
        response.addProperty("shippingFees", delivery == null ? 0 : delivery.get("shippingFees").getAsDouble());
        response.addProperty("cashOnDeliveryExtraFees", delivery == null ? 0 : delivery.get("cashOnDeliveryExtraFees").getAsDouble());
        return response;
    }

    private JsonObject migsRequest(JsonObject request, JsonObject merchant) {
        JsonObject bill = request.getAsJsonObject("billData");
        String problem = checkCardBill(bill, merchant);
        if (problem != null) {
            return error(request, 400, problem);
        }
        String session = UUID.randomUUID().toString();
        long amount = Math.round(billAmount(bill, merchant) * 100);
        JsonObject stored = new JsonObject();
        stored.addProperty("merchantRefNum", str(bill, "merchantRefNum"));
        stored.addProperty("amount", amount);
        migsSessions.put(session, stored);

        Map<String, String> params = new LinkedHashMap<>();
        params.put("vpc_Version", "1");
        params.put("vpc_Command", "pay");
        params.put("vpc_MerchTxnRef", str(bill, "merchantRefNum"));
        params.put("vpc_Amount", String.valueOf(amount));
        params.put("vpc_SessionId", session);
        params.put("vpc_ReturnURL", baseUrl + "/migs/return");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : params.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("code", e.getKey());
            p.addProperty("value", e.getValue());
            list.add(p);
        }
        JsonObject migs = new JsonObject();
        migs.addProperty("paymentServerURL", baseUrl + "/migs/auth");
        migs.add("migsRequestParams", list);
        JsonObject response = reply(request, 200, "Success");
        response.add("migsRequest", migs);
        return response;
    }

    /**
     * The bank's 3-D Secure page: the browser posts the MigsRequest form here and is sent on to
     * the return URL with the session, the result code and a hash that AnonymousPay checks.
     */
    private MockResponse migsPage(String form) {
        Map<String, String> params = parseQuery(form);
        JsonObject session = migsSessions.get(String.valueOf(params.get("vpc_SessionId")));
        if (session == null || !String.valueOf(session.get("amount").getAsLong()).equals(params.get("vpc_Amount"))
                || params.get("vpc_ReturnURL") == null) {
            return send(400, "text/plain", "unknown 3-D Secure session");
        }
        String sessionId = params.get("vpc_SessionId");
        String location = params.get("vpc_ReturnURL") + "?vpc_SessionId=" + URLEncoder.encode(sessionId, StandardCharsets.UTF_8)
                + "&vpc_TxnResponseCode=0&vpc_SecureHash=" + hash(sessionId + "|0");
        return send(302, "text/html", "<html><body><a href=\"" + location + "\">continue</a></body></html>")
                .setHeader("Location", location);
    }

    private JsonObject anonymousPay(JsonObject request, JsonObject merchant) {
        JsonObject bill = request.getAsJsonObject("billData");
        String problem = checkCardBill(bill, merchant);
        if (problem != null) {
            return error(request, 400, problem);
        }
        String migs = str(request, "anonymousPaymentMigsResquestParameters");
        boolean authenticated = false;
        if (migs != null) {
            Map<String, String> params = parseQuery(migs);
            String sessionId = params.get("vpc_SessionId");
            JsonObject session = sessionId == null ? null : migsSessions.get(sessionId);
            authenticated = session != null && "0".equals(params.get("vpc_TxnResponseCode"))
                    && hash(sessionId + "|0").equals(params.get("vpc_SecureHash"))
                    && str(session, "merchantRefNum").equals(str(bill, "merchantRefNum"));
            if (!authenticated) {
                return error(request, 402, "3-D Secure authentication failed");
            }
            migsSessions.remove(sessionId);
        }
        String cardNumber = str(bill.getAsJsonObject("walletAccount"), "accountNumber");
        JsonObject secure = merchant.getAsJsonObject("accTypesInfo");
        boolean needs3ds = cardNumber.startsWith("4") ? secure.get("VC").getAsBoolean() : secure.get("MC").getAsBoolean();
        if (needs3ds && !authenticated) {
            return error(request, 402, "3-D Secure authentication required");
        }
        if (!approveCardPayments) {
            return error(request, 402, "Card declined");
        }
        double amount = billAmount(bill, merchant);
        String reference = newReference();
        JsonObject stored = new JsonObject();
        stored.addProperty("merchantRefNum", str(bill, "merchantRefNum"));
        stored.addProperty("amount", amount);
        stored.addProperty("paymentMethod", "PayUsingCC");
        stored.addProperty("status", "PAID");
        bills.put(reference, stored);

        JsonObject info = new JsonObject();
        info.addProperty("amount", amount);
        info.addProperty("status", "PAID");
        info.addProperty("paymentMethodCode", "PayUsingCC");
        info.addProperty("billingAcct", reference);
        info.addProperty("fawryPaymentId", UUID.randomUUID().toString());
        info.addProperty("transactionCreationDate", System.currentTimeMillis());
        JsonObject response = reply(request, 200, "Success");
        response.add("pmtInfoValDataModel", info);
        response.add("customerData", request.get("customerData"));
        return response;
    }

    // ---------------------------------------------------------------- card token path

    private JsonObject cardToken(JsonObject request) {
        String number = str(request, "cardNumber");
        String cvv = str(request, "cvv");
        String problem = null;
        if (number == null || !number.matches("\\d{16}") || !luhn(number)) {
            problem = "Invalid card number";
        } else if (cvv == null || !cvv.matches("\\d{3}")) {
            problem = "Invalid CVV";
        } else if (!validExpiry(str(request, "expiryMonth"), str(request, "expiryYear"))) {
            problem = "Invalid expiry date";
        } else if (str(request, "customerProfileId") == null || str(request, "customerEmail") == null) {
            problem = "Customer profile and email are required";
        }
        JsonObject response = new JsonObject();
        if (problem != null) {
            response.addProperty("statusCode", 400);
            response.addProperty("statusDescription", problem);
            return response;
        }
        JsonObject card = new JsonObject();
        card.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        card.addProperty("creationDate", System.currentTimeMillis());
        card.addProperty("lastFourDigits", number.substring(12));
        cardTokens.computeIfAbsent(str(request, "customerProfileId"), k -> new JsonArray()).add(card);
        response.addProperty("statusCode", 200);
        response.addProperty("statusDescription", "Success");
        response.add("card", card);
        return response;
    }

    // ---------------------------------------------------------------- helpers

    private String checkBill(JsonObject bill, JsonObject merchant) {
        if (bill == null || bill.getAsJsonArray("billItems") == null || bill.getAsJsonArray("billItems").size() == 0) {
            return "A bill needs items";
        }
        if (str(bill, "merchantRefNum") == null) {
            return "A bill needs the merchant reference number";
        }
        for (JsonElement e : bill.getAsJsonArray("billItems")) {
            JsonObject item = e.getAsJsonObject();
            double price = Double.parseDouble(str(item, "price"));
            double quantity = Double.parseDouble(str(item, "quantity"));
            if (price < 0 || quantity <= 0 || str(item, "productSKU") == null) {
                return "Invalid item " + str(item, "productSKU");
            }
        }
        JsonObject settings = method(merchant, str(bill.getAsJsonObject("paymentMethod"), "code"));
        if (settings == null || !settings.get("enable").getAsBoolean()) {
            return "Payment method not enabled";
        }
        return null;
    }

    private String checkCardBill(JsonObject bill, JsonObject merchant) {
        String problem = checkBill(bill, merchant);
        if (problem != null) {
            return problem;
        }
        if (!"PayUsingCC".equals(str(bill.getAsJsonObject("paymentMethod"), "code"))) {
            return "Not a card payment";
        }
        JsonObject wallet = bill.getAsJsonObject("walletAccount");
        String number = str(wallet, "accountNumber");
        if (number == null || !number.matches("\\d{16}") || !luhn(number)
                || str(wallet, "cvv") == null || !str(wallet, "cvv").matches("\\d{3}")
                || !validExpiry(str(wallet, "expiryDateMonth"), str(wallet, "expiryDateYear"))) {
            return "Invalid card";
        }
        return null;
    }

    private static JsonObject method(JsonObject merchant, String code) {
        for (JsonElement e : merchant.getAsJsonArray("paymentMethods")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Items, plus the payment method's fees (fixed + percentage held within its range), plus the
     * delivery type's shipping and, for cash on delivery, its extra fees.
     */
    private double billAmount(JsonObject bill, JsonObject merchant) {
        double items = itemsTotal(bill);
        String code = str(bill.getAsJsonObject("paymentMethod"), "code");
        JsonObject m = method(merchant, code);
        double pct = Math.min(Math.max(m.get("percentageFees").getAsDouble(), m.get("minPercentageFees").getAsDouble()),
                m.get("maxPercentageFees").getAsDouble());
        double amount = items + m.get("fixedFees").getAsDouble() + pct * items / 100;
        JsonObject delivery = bill.getAsJsonObject("deliveryType");
        if (delivery != null) {
            amount += delivery.get("shippingFees").getAsDouble();
            if ("CashOnDelivery".equals(code)) {
                amount += delivery.get("cashOnDeliveryExtraFees").getAsDouble();
            }
        }
        return Math.round(amount * 100) / 100.0;
    }

    private static double itemsTotal(JsonObject bill) {
        double sum = 0;
        for (JsonElement e : bill.getAsJsonArray("billItems")) {
            JsonObject item = e.getAsJsonObject();
            sum += Double.parseDouble(str(item, "price")) * Double.parseDouble(str(item, "quantity"));
        }
        return sum;
    }

    private static double itemsQuantity(JsonObject bill) {
        double sum = 0;
        for (JsonElement e : bill.getAsJsonArray("billItems")) {
            sum += Double.parseDouble(str(e.getAsJsonObject(), "quantity"));
        }
        return sum;
    }

    private static JsonObject shippingAddress(JsonObject request) {
        JsonObject customer = request.getAsJsonObject("customerData");
        return customer == null ? null : customer.getAsJsonObject("selectedShippingAddress");
    }

    private boolean knownArea(JsonObject address) {
        for (JsonElement g : lookups.getAsJsonArray("governorateDataModels")) {
            if (!g.getAsJsonObject().get("code").getAsString().equals(str(address, "governorate"))) continue;
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("cityDataModels")) {
                if (!c.getAsJsonObject().get("code").getAsString().equals(str(address, "city"))) continue;
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areaDataModels")) {
                    if (a.getAsJsonObject().get("code").getAsString().equals(str(address, "area"))) return true;
                }
            }
        }
        return false;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean validExpiry(String month, String year) {
        if (month == null || year == null || !month.matches("\\d{2}") || !year.matches("\\d{2}")) {
            return false;
        }
        int m = Integer.parseInt(month);
        int y = 2000 + Integer.parseInt(year);
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return m >= 1 && m <= 12 && y * 12 + m >= current;
    }

    private String newReference() {
        String reference;
        do {
            reference = String.valueOf(100000000 + random.nextInt(900000000));
        } while (bills.containsKey(reference));
        return reference;
    }

    private String hash(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hashKey, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static JsonObject reply(JsonObject request, int status, String description) {
        JsonObject r = new JsonObject();
        r.addProperty("statusCode", status);
        r.addProperty("statusDescription", description);
        r.addProperty("type", "Response");
        r.addProperty("messagCode", str(request, "messagCode"));
        r.addProperty("senderCode", str(request, "recieverCode"));
        r.addProperty("recieverCode", str(request, "senderCode"));
        return r;
    }

    private static JsonObject error(JsonObject request, int status, String description) {
        return reply(request, status, description);
    }
}
