package app.support;

public class PdfCategoryResponse {
}
