package app.support;

public class BooksResponse {
}
