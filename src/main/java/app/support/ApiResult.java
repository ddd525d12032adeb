package app.support;

public class ApiResult {
}
