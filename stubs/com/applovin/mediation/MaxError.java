// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): a load or display error, which it never reports.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
