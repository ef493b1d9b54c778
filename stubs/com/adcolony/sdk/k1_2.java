// Plain stand-in for AdColony internals (com.adcolony:sdk): a message payload.
package com.adcolony.sdk;

public class k1_2 {}
