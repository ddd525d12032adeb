package app.support;

public class UniversitiesResponse {
}
