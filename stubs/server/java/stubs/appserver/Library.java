/*
 * Stand-in for the education app's REST server, library part (api/Book/*, api/PDF/*), not the
 * real service: paged books, PDF categories with their PDFs, PDF upload (served back at the path
 * it returns), and the SuperAdmin's adding, editing and deleting of categories and PDFs. Seeded
 * from /stubdata/appserver/library.json (the seed PDF file ships under media/PDF/).
 */
package stubs.appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.appserver.AppServer.bare;
import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.forbidden;
import static stubs.appserver.AppServer.notFound;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class Library {
    static final class Pdf {
        int id, categoryId;
        String title, url, price, authorId, created = AppServer.now();
        boolean free;
    }

    static final class Category {
        int id;
        String name;
    }

    private final List<JsonObject> books = new ArrayList<>();
    private final List<Category> categories = new CopyOnWriteArrayList<>();
    private final List<Pdf> pdfs = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Accounts accounts;

    Library(AppServer server) {
        accounts = server.accounts;
        JsonObject seed = AppServer.readSeed("library.json");
        for (JsonElement e : seed.getAsJsonArray("Books")) books.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("PdfCategories")) {
            JsonObject c = e.getAsJsonObject();
            Category category = new Category();
            category.id = c.get("Id").getAsInt();
            category.name = c.get("Name").getAsString();
            categories.add(category);
            for (JsonElement p : c.getAsJsonArray("PDFs")) {
                JsonObject o = p.getAsJsonObject();
                Pdf pdf = new Pdf();
                pdf.id = o.get("Id").getAsInt();
                pdf.categoryId = category.id;
                pdf.title = o.get("Title").getAsString();
                pdf.url = o.get("Url").getAsString();
                pdf.price = o.get("Price").getAsString();
                pdf.free = o.get("IsFree").getAsBoolean();
                pdf.authorId = accounts.require(o.get("Author").getAsString()).id;
                pdfs.add(pdf);
            }
        }

        server.get("api/Book/GetAll/{page}", r -> bare(AppServer.paged(books, r.intParam(0))));
        server.post("api/PDF/UploadPDFFile", r -> {
            AppServer.Upload file = r.file();
            return file == null ? fail(400, "No file was sent") : bare(server.store(file, "PDF", ".pdf"));
        });
        server.get("api/PDF/GetAll/0", r -> {
            List<Object> list = new ArrayList<>();
            for (Category c : categories) {
                List<Object> items = new ArrayList<>();
                for (Pdf p : pdfs) if (p.categoryId == c.id) items.add(pdf(p));
                list.add(obj("Id", c.id, "Name", c.name, "PDFs", items));
            }
            return bare(AppServer.paged(list, 0));
        });
        server.post("api/PDF/AddPDFCategory", r -> {
            if (!r.user.isAdmin()) return forbidden();
            if (blank(r.str("Name"))) return fail(400, "Name is required");
            Category c = new Category();
            c.id = ids.getAndIncrement();
            c.name = r.str("Name");
            categories.add(c);
            return ok(obj("Id", c.id, "Name", c.name));
        });
        server.post("api/PDF/EditPDFCategory", r -> {
            if (!r.user.isAdmin()) return forbidden();
            Category c = category(r.num("Id"));
            if (c == null) return notFound("Category");
            if (blank(r.str("Name"))) return fail(400, "Name is required");
            c.name = r.str("Name");
            return ok(obj("Id", c.id, "Name", c.name));
        });
        server.post("api/PDF/DeletePDFCategory", r -> {
            if (!r.user.isAdmin()) return forbidden();
            Category c = category(r.num("Id"));
            if (c == null) return notFound("Category");
            categories.remove(c);
            pdfs.removeIf(p -> p.categoryId == c.id);
            return ok(null);
        });
        server.post("api/PDF/AddPDF", r -> {
            if (!r.user.isAdmin()) return forbidden();
            if (category(r.num("PDFCategoryId")) == null) return notFound("Category");
            Pdf p = new Pdf();
            p.id = ids.getAndIncrement();
            p.categoryId = r.num("PDFCategoryId");
            p.authorId = r.user.id;
            if (!fill(p, r)) return fail(400, "Title and Url are required");
            pdfs.add(p);
            return ok(pdf(p));
        });
        server.post("api/PDF/EditPDF", r -> {
            if (!r.user.isAdmin()) return forbidden();
            Pdf p = pdf(r.num("Id"));
            if (p == null) return notFound("PDF");
            return fill(p, r) ? ok(pdf(p)) : fail(400, "Title and Url are required");
        });
        server.post("api/PDF/DeletePDF", r -> {
            if (!r.user.isAdmin()) return forbidden();
            Pdf p = pdf(r.num("Id"));
            if (p == null) return notFound("PDF");
            pdfs.remove(p);
            return ok(null);
        });
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    private Pdf pdf(int id) {
        for (Pdf p : pdfs) if (p.id == id) return p;
        return null;
    }

    /** Title, Url and (when sent) Price and IsFree from the form; a PDF added without a price is free. */
    private boolean fill(Pdf p, AppServer.Req r) {
        if (blank(r.str("Title")) || blank(r.str("Url"))) return false;
        p.title = r.str("Title");
        p.url = r.str("Url");
        if (r.str("Price") != null) p.price = r.str("Price");
        if (r.str("IsFree") != null) p.free = r.bool("IsFree");
        else if (p.price == null) p.free = true;
        if (p.price == null) p.price = "0";
        return true;
    }

    private Map<String, Object> pdf(Pdf p) {
        Accounts.Account a = accounts.byId(p.authorId);
        return obj("Id", p.id, "Title", p.title, "Url", p.url, "Price", p.price, "IsFree", p.free, "IsPaid", false,
                "FirstName", a == null ? "" : a.name(), "UserImage", a == null ? null : a.image, "UserId", p.authorId,
                "CreationTime", p.created);
    }
}
