/*
 * Stand-in for the education app's REST server, purchases part (api/QRCode/*, api/common/GetCode,
 * api/Payment/InitPayment), not the real service: credit balance, charge codes (each usable once),
 * buying a playlist or course from the balance, promo code checks and card payment requests.
 * Nothing is paid, every balance is 0 and no charge or promo code exists until a test's own call
 * (AppServer.setBalance, createChargeCode, createPromoCode, markPaid) makes one.
 */
package stubs.appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.appserver.AppServer.bare;
import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.refuse;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class Purchases {
    final Map<String, Double> chargeCodes = new ConcurrentHashMap<>();
    final Set<String> promoCodes = ConcurrentHashMap.newKeySet();
    /** Card payment requests made by InitPayment, by RequestId; the gateway decides whether they are paid. */
    final Map<String, Map<String, Object>> paymentRequests = new ConcurrentHashMap<>();

    Purchases(AppServer server) {
        Catalogue catalogue = server.catalogue;
        server.get("api/QRCode/GetCredit", r -> ok(r.user.balance));
        server.post("api/QRCode/Charge", r -> {
            String code = r.str("QRCode", "Code");
            Double value = code == null ? null : chargeCodes.remove(code.trim());
            if (value == null) return refuse("This code is not valid or was used before");
            synchronized (r.user) {
                r.user.balance += value;
            }
            return ok("Your balance was charged", r.user.balance);
        });
        server.post("api/QRCode/BuyPlayList", r -> {
            JsonObject playlist = Catalogue.find(catalogue.playlists, r.num("PlaylistId", "PlayListId", "Id"));
            if (playlist == null) return refuse("Playlist not found");
            if (catalogue.isPaid(r.user, playlist)) return refuse("You already bought this playlist");
            return buy(r.user, playlist.get("Id").getAsInt(), playlist.get("Price").getAsDouble());
        });
        server.post("api/QRCode/BuyCourse", r -> {
            JsonObject course = Catalogue.find(catalogue.courses, r.num("CourseId", "Id"));
            if (course == null) return refuse("Course not found");
            if (r.user.paid.contains(course.get("Id").getAsInt())) return refuse("You already bought this course");
            return buy(r.user, course.get("Id").getAsInt(), course.get("Price").getAsDouble());
        });
        server.get("api/common/GetCode/{length}/{code}", r ->
                bare(promoCodes.contains(r.params[1]) && r.params[1].length() == r.intParam(0)));
        server.post("api/Payment/InitPayment", r -> {
            int amount = r.num("Amount");
            if (amount <= 0) return fail(400, "Amount must be positive");
            String id = r.str("RequestId");
            if (id == null || id.isBlank()) id = UUID.randomUUID().toString();
            Map<String, Object> request = obj("RequestId", id, "Amount", amount,
                    "PaymentMethod", r.str("PaymentMethod"), "RequestType", r.str("RequestType"));
            paymentRequests.put(id, request);
            Map<String, Object> reply = AppServer.envelope("Success", request);
            reply.putAll(request);
            return bare(reply);
        });
    }

    private static AppServer.Reply buy(Accounts.Account user, int id, double price) {
        synchronized (user) {
            if (user.balance < price) return refuse("Your balance is not enough");
            user.balance -= price;
            user.paid.add(id);
            return ok("Bought", user.balance);
        }
    }
}
