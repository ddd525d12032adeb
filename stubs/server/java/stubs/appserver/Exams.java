/*
 * Stand-in for the education app's REST server, exams part (api/Quiz/*), not the real service:
 * exam categories, the live quiz schedule (CheckQuiz), its questions, correction of the answers
 * sent against the seed's correct answers, each user's recorded result with its duration, and the
 * top 10. Seeded from /stubdata/appserver/exams.json; the live quiz starts StartsAfterSeconds
 * after the server starts and lasts DurationSeconds (a test may schedule another, or none: then
 * CheckQuiz answers with the seed's PastQuiz, over). Each
 * category lists its quizzes with their questions and right answers for review, the live quiz
 * only once its time is over.
 */
package stubs.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class Exams {
    /** One user's recorded result in one quiz. */
    static final class Result {
        String userId;
        int correct;
        int seconds;
        String duration;
        Map<Integer, Integer> answers;
    }

    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> quizzes = new ArrayList<>();
    private volatile Integer liveQuizId;
    private volatile long liveStart;
    private volatile int liveSeconds;
    private final int pastQuizId, pastSeconds;
    private final long pastStart;
    private final Map<Integer, Map<String, Result>> results = new ConcurrentHashMap<>();
    private final Accounts accounts;

    Exams(AppServer server) {
        accounts = server.accounts;
        JsonObject seed = AppServer.readSeed("exams.json");
        for (JsonElement e : seed.getAsJsonArray("Categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("Quizzes")) quizzes.add(e.getAsJsonObject());
        JsonObject live = seed.getAsJsonObject("LiveQuiz");
        schedule(live.get("QuizId").getAsInt(), live.get("StartsAfterSeconds").getAsLong(), live.get("DurationSeconds").getAsInt());
        JsonObject past = seed.getAsJsonObject("PastQuiz");
        pastQuizId = past.get("QuizId").getAsInt();
        pastStart = System.currentTimeMillis() - past.get("StartedSecondsAgo").getAsLong() * 1000;
        pastSeconds = past.get("DurationSeconds").getAsInt();

        server.get("api/Quiz/GetAllCategory/{page}", r -> {
            List<Object> page = new ArrayList<>();
            for (JsonObject c : categories) {
                List<Object> items = new ArrayList<>();
                for (JsonObject q : quizzes) {
                    int id = q.get("ID").getAsInt();
                    boolean running = liveQuizId != null && id == liveQuizId
                            && System.currentTimeMillis() < liveStart + liveSeconds * 1000L;
                    if (q.get("CategoryId").getAsInt() != c.get("Id").getAsInt() || running) continue;
                    items.add(obj("Id", id, "Title", q.get("Title"), "QuizData", review(q, r.user)));
                }
                page.add(obj("Id", c.get("Id"), "Title", c.get("Title"), "Quizes", items));
            }
            return AppServer.bare(AppServer.paged(page, r.intParam(0)));
        });
        server.get("api/Quiz/CheckQuiz", r -> {
            // With none scheduled, the latest quiz is the seed's past one, over.
            Integer id = liveQuizId;
            int seconds = id == null ? pastSeconds : liveSeconds;
            double offset = ((id == null ? pastStart : liveStart) - System.currentTimeMillis()) / 1000.0;
            return ok("Succuss", obj("QuizID", id == null ? pastQuizId : id, "GetQuize", -offset < seconds,
                    "afterStartTimer", offset, "TimeCounter", (double) seconds));
        });
        server.get("api/Quiz/Get/{quizId}", r -> {
            JsonObject quiz = quiz(r.intParam(0));
            if (quiz == null) return fail(404, "Quiz not found");
            JsonObject copy = quiz.deepCopy();
            copy.remove("CategoryId");
            copy.remove("Title");
            for (JsonElement q : copy.getAsJsonArray("questions")) {
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("Answers")) a.getAsJsonObject().addProperty("IsTrue", false);
            }
            return ok(copy);
        });
        server.post("api/Quiz/Correction", this::correct);
        server.get("api/Quiz/Top10/{quizId}", r -> {
            Map<String, Result> byUser = results.get(r.intParam(0));
            if (byUser == null || byUser.isEmpty()) {
                return new AppServer.Reply(200, obj("Status", 1, "StatusCode", 404, "Message", "No one has answered this quiz yet"));
            }
            List<Result> ranked = new ArrayList<>(byUser.values());
            ranked.sort(Comparator.comparingInt((Result x) -> -x.correct).thenComparingInt(x -> x.seconds));
            List<Object> top = new ArrayList<>();
            for (Result x : ranked.subList(0, Math.min(10, ranked.size()))) {
                Accounts.Account a = accounts.byId(x.userId);
                top.add(obj("ID", top.size() + 1, "StudentName", a.name(), "Degree", x.correct, "Image", a.image,
                        "AnswerDuration", x.duration));
            }
            return ok(top);
        });
        server.get("api/Quiz/GetQuestions/{quizId}", r -> {
            JsonObject quiz = quiz(r.intParam(0));
            Result mine = quiz == null ? null : results.getOrDefault(r.intParam(0), Map.of()).get(r.user.id);
            if (mine == null) return fail(404, "No answers of yours for this quiz");
            return AppServer.bare(AppServer.paged(review(quiz, r.user), 0));
        });
    }

    /** Test hook: the live quiz (null: none) starts after that many seconds and lasts durationSeconds. */
    void schedule(Integer quizId, long startsAfterSeconds, int durationSeconds) {
        liveStart = System.currentTimeMillis() + startsAfterSeconds * 1000;
        liveSeconds = durationSeconds;
        liveQuizId = quizId;
    }

    /** One row a question: the question with its answers, the right one and this user's, if any. */
    private List<Object> review(JsonObject quiz, Accounts.Account user) {
        Result mine = results.getOrDefault(quiz.get("ID").getAsInt(), Map.of()).get(user.id);
        List<Object> rows = new ArrayList<>();
        for (JsonElement q : quiz.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            int right = rightAnswer(question);
            Integer given = mine == null ? null : mine.answers.get(question.get("Id").getAsInt());
            JsonArray one = new JsonArray();
            one.add(question);
            rows.add(obj("FirstName", user.name(), "UserId", user.id, "UserImage", user.image,
                    "rightAnswer", right, "StudentAnswer", given, "StudentAnswerStatue", given != null && given == right,
                    "Questions", one));
        }
        return rows;
    }

    private JsonObject quiz(int id) {
        for (JsonObject q : quizzes) if (q.get("ID").getAsInt() == id) return q;
        return null;
    }

    private static int rightAnswer(JsonObject question) {
        for (JsonElement a : question.getAsJsonArray("Answers")) {
            if (a.getAsJsonObject().get("IsTrue").getAsBoolean()) return a.getAsJsonObject().get("Id").getAsInt();
        }
        return -1;
    }

    /**
     * Body: {QuizId, AnswersJson|Answers: [{<question id key>, <answer id key>}], TimeTaken "mm:ss"}. The
     * item keys are matched loosely: the one naming a question, the other naming an answer.
     */
    private AppServer.Reply correct(AppServer.Req r) {
        JsonObject quiz = quiz(r.num("QuizId", "QuizID", "Id"));
        if (quiz == null) return fail(404, "Quiz not found");
        Map<Integer, Integer> answers = new HashMap<>();
        if (r.json != null && r.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray() || !e.getKey().toLowerCase(Locale.ROOT).contains("answer")) continue;
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    Integer question = null, answer = null;
                    if (!item.isJsonObject()) continue;
                    for (Map.Entry<String, JsonElement> f : item.getAsJsonObject().entrySet()) {
                        String k = f.getKey().toLowerCase(Locale.ROOT);
                        if (f.getValue().isJsonNull() || !f.getValue().isJsonPrimitive()) continue;
                        if (k.contains("question") && question == null) question = f.getValue().getAsInt();
                        else if ((k.contains("answer") || k.contains("option") || k.contains("choice")) && answer == null) {
                            answer = f.getValue().getAsInt();
                        }
                    }
                    if (question != null && answer != null) answers.put(question, answer);
                }
            }
        }
        int correct = 0, wrong = 0, unanswered = 0;
        for (JsonElement q : quiz.getAsJsonArray("questions")) {
            Integer given = answers.get(q.getAsJsonObject().get("Id").getAsInt());
            if (given == null || given <= 0) unanswered++;
            else if (given == rightAnswer(q.getAsJsonObject())) correct++;
            else wrong++;
        }
        Result result = new Result();
        result.userId = r.user.id;
        result.correct = correct;
        result.answers = answers;
        result.duration = r.str("TimeTaken") == null ? "00:00" : r.str("TimeTaken");
        result.seconds = seconds(result.duration);
        results.computeIfAbsent(quiz.get("ID").getAsInt(), k -> new ConcurrentHashMap<>()).put(r.user.id, result);
        return ok(obj("NumberOfCorrectAnswers", correct, "NumberOfWrongAnswers", wrong,
                "NumberOfUnAnswered", unanswered, "Status", correct >= quiz.get("SuccessMark").getAsInt()));
    }

    /** "mm:ss" (or plain seconds) to seconds; unreadable durations rank last. */
    private static int seconds(String duration) {
        try {
            String[] parts = duration.trim().split(":");
            int s = 0;
            for (String p : parts) s = s * 60 + Integer.parseInt(p.trim());
            return s;
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
