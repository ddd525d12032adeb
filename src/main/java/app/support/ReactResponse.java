package app.support;

public class ReactResponse {
}
