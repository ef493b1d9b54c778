// Stand-in for DivKit internals of the Yandex ads SDK: the parsing error logger's default.
package df;

public final class a_2 {
  public static void b(Exception e) {}

  public static void a(com.yandex.div.json.ParsingErrorLogger logger, Exception e, String templateId) {}
}
