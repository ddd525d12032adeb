package support;

public class QuizzesResponse {
}
