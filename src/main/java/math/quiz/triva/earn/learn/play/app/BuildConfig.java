package math.quiz.triva.earn.learn.play.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "math.quiz.triva.earn.learn.play.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4";
  public static final String API_TOKEN = "YOUR_API_TOKEN";
}
