// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): default template error logging.
package divutil;

public final class ParsingLoggerDefaults {
  public static void logTemplateError(com.yandex.div.json.ParsingErrorLogger logger, Exception e, String templateId) {
    logger.logError(e);
  }
}
