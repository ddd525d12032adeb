package app.support;

public class UniversityInfoResponse {
}
