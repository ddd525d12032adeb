/*
 * Stand-in for the education app's REST server, accounts part (api/Account/*, api/User/*), not the
 * real service: sign-up, sign-in with random bearer tokens, sign-out, password reset by code,
 * profile, user info and profile images. Passwords are kept as SHA-256 hashes; seed accounts come from
 * /stubdata/appserver/accounts.json.
 */
package stubs.appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubs.appserver.AppServer.bare;
import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;
import static stubs.appserver.AppServer.refuse;

final class Accounts {
    static final class Account {
        final String id = UUID.randomUUID().toString();
        String email, passwordHash, firstName, lastName, phone, university, college, image, cover, role, macAddress;
        boolean gender, graduated;
        double balance;
        String resetCode;
        final Set<Integer> paid = ConcurrentHashMap.newKeySet();

        boolean isAdmin() {
            return "SuperAdmin".equalsIgnoreCase(role);
        }

        String name() {
            return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
        }

        Map<String, Object> profile() {
            return obj("Id", id, "UserName", email, "FirstName", firstName, "LastName", lastName, "Name", name(),
                    "Email", email, "PhoneNumber", phone, "Image", image, "Cover", cover, "Role", role,
                    "University", university, "College", college, "Gender", gender, "IsGraduated", graduated);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final AppServer server;

    Accounts(AppServer server) {
        this.server = server;
        for (JsonElement e : AppServer.readSeed("accounts.json").getAsJsonArray("Accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = new Account();
            acc.email = a.get("Email").getAsString();
            acc.passwordHash = hash(a.get("Password").getAsString());
            acc.firstName = a.get("FirstName").getAsString();
            acc.lastName = a.has("LastName") ? a.get("LastName").getAsString() : "";
            acc.phone = a.has("PhoneNumber") ? a.get("PhoneNumber").getAsString() : "";
            acc.role = a.get("Role").getAsString();
            accounts.add(acc);
        }
        server.openPost("api/Account/Register", this::register);
        server.openPost("api/Account/Login", this::login);
        server.openPost("api/Account/ForgotPassword", this::sendResetCode);
        server.openPost("api/Account/ChangePasswordAndSendEmail", this::sendResetCode);
        server.openPost("api/Account/ResetPassword", this::resetPassword);
        server.post("api/Account/Logout", this::logout);
        server.post("api/Account/SaveImage", r -> {
            AppServer.Upload file = r.file();
            return file == null ? fail(400, "No file was sent") : bare(server.store(file, "Images/Post", ".jpg"));
        });
        server.get("api/User/GetProfile", r -> ok(r.user.profile()));
        server.get("api/Account/UserInfo", r -> {
            Map<String, Object> info = obj("Email", r.user.email, "FirstName", r.user.firstName,
                    "LastName", r.user.lastName, "College", r.user.college, "University", r.user.university);
            Map<String, Object> reply = AppServer.envelope("Success", info);
            reply.putAll(info);
            return bare(reply);
        });
        server.post("api/User/EditProfile", this::editProfile);
        server.post("api/User/UpdateImage", r -> {
            r.user.image = r.str("Image");
            return ok(r.user.profile());
        });
        server.post("api/User/UpdateCover", r -> {
            r.user.cover = r.str("Cover");
            return ok(r.user.profile());
        });
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    Account byId(String id) {
        for (Account a : accounts) if (a.id.equals(id)) return a;
        return null;
    }

    Account require(String email) {
        Account a = byEmail(email);
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    /** The account of an "Authorization: Bearer <token>" header, or null. */
    Account byToken(String header) {
        if (header == null || !header.toLowerCase(Locale.ROOT).startsWith("bearer ")) return null;
        return tokens.get(header.substring(7).trim());
    }

    /** The code a password reset sent to this account's email (a test reads it here). */
    String resetCode(String email) {
        return require(email).resetCode;
    }

    private AppServer.Reply register(AppServer.Req r) {
        String email = r.str("Email");
        String password = r.str("Password");
        if (email == null || email.isBlank() || password == null || password.isEmpty()) {
            return refuse("Email and Password are required");
        }
        String confirm = r.str("ConfirmPassword");
        if (confirm != null && !confirm.equals(password)) {
            return refuse("The password and confirmation password do not match.");
        }
        synchronized (accounts) {
            if (byEmail(email) != null) return refuse("Email '" + email + "' is already taken.");
            Account a = new Account();
            a.email = email.trim();
            a.passwordHash = hash(password);
            a.firstName = r.str("FirstName") == null ? "" : r.str("FirstName");
            a.lastName = r.str("LastName") == null ? "" : r.str("LastName");
            a.phone = r.str("PhoneNumber");
            a.gender = r.bool("Gender");
            a.university = r.str("University");
            a.college = r.str("College");
            a.graduated = r.bool("IsGraduated");
            a.image = r.str("Image");
            a.macAddress = r.str("MacAdress", "MacAddress");
            a.role = "Student";
            accounts.add(a);
        }
        return ok("Registration done successfully", null);
    }

    private AppServer.Reply login(AppServer.Req r) {
        Account a = byEmail(r.str("Email", "UserName"));
        String password = r.str("Password");
        if (a == null || password == null || !a.passwordHash.equals(hash(password))) {
            Map<String, Object> err = obj("Status", 1, "StatusCode", 400, "Message", "The user name or password is incorrect.",
                    "error", "invalid_grant", "error_description", "The user name or password is incorrect.");
            return new AppServer.Reply(200, err);
        }
        String mac = r.str("MacAddress", "DeviceId");
        if (mac != null) a.macAddress = mac;
        String token = new BigInteger(192, RANDOM).toString(36);
        tokens.put(token, a);
        String issued = AppServer.now();
        Map<String, Object> user = obj("Token", token, "token", token, "access_token", token,
                "UserName", a.email, "userName", a.email, "Role", a.role, "Id", a.id);
        Map<String, Object> reply = obj("Status", 0, "StatusCode", 200, "Message", "Success",
                "access_token", token, "token_type", "bearer", "expires_in", 1209599,
                "issued", issued, "expires", java.time.LocalDateTime.parse(issued).plusDays(14).toString(),
                "userName", a.email, "UserName", a.email, "Token", token, "token", token, "Response", user);
        return bare(reply);
    }

    private AppServer.Reply logout(AppServer.Req r) {
        tokens.values().removeIf(a -> a == r.user);
        return ok(null);
    }

    /** ForgotPassword (Email, PhoneNumber) and ChangePasswordAndSendEmail (MacAddress, Email): a reset code "by email". */
    private AppServer.Reply sendResetCode(AppServer.Req r) {
        String email = r.str("Email");
        String mac = r.str("MacAddress");
        String phone = r.str("PhoneNumber");
        Account found = null;
        for (Account a : accounts) {
            boolean match = email != null ? a.email.equalsIgnoreCase(email.trim()) : mac != null && mac.equals(a.macAddress);
            if (match && (phone == null || phone.equals(a.phone)) && (email == null || mac == null || mac.equals(a.macAddress))) {
                found = a;
            }
        }
        if (found == null) return refuse("No account matches what was sent");
        found.resetCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        return ok("A code was sent to your email", null);
    }

    private AppServer.Reply resetPassword(AppServer.Req r) {
        Account a = byEmail(r.str("Email"));
        String code = r.str("Code");
        String password = r.str("Password");
        if (a == null || a.resetCode == null || !a.resetCode.equals(code)) return fail(400, "Invalid code");
        if (password == null || password.isEmpty() || !password.equals(r.str("ConfirmPassword"))) {
            return fail(400, "The password and confirmation password do not match.");
        }
        a.passwordHash = hash(password);
        a.resetCode = null;
        tokens.values().removeIf(x -> x == a);
        return ok("Password changed", null);
    }

    private AppServer.Reply editProfile(AppServer.Req r) {
        Account me = r.user;
        String email = r.str("Email");
        if (email != null && !email.isBlank()) {
            Account other = byEmail(email);
            if (other != null && other != me) return refuse("Email '" + email + "' is already taken.");
            me.email = email.trim();
        }
        if (r.str("PhoneNumber") != null) me.phone = r.str("PhoneNumber");
        if (r.str("FirstName") != null) me.firstName = r.str("FirstName");
        return ok(me.profile());
    }
}
