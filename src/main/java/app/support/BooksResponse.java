package app.support;

public class BooksResponse extends BaseResponse {
}
