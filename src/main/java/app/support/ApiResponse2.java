package app.support;

public class ApiResponse2 {
}
