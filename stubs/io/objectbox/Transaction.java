// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
// Every write goes straight to the store's file, so a transaction carries nothing here.
package io.objectbox;

public class Transaction {
}
