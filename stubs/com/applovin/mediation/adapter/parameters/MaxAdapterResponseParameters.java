// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {}
