package support;

public class LoadOptions {
}
