package app.support;

public class PdfCategoryResponse extends BaseResponse {
}
