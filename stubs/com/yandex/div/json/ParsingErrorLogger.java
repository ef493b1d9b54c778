// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): parsing error logger.
package com.yandex.div.json;

public interface ParsingErrorLogger {
  void logError(Exception e);

  void logTemplateError(Exception e, String templateId);
}
