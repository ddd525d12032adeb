package support;

public class UniversityNamesResponse {
}
