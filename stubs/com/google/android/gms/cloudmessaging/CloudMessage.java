// Stand-in for Google Play services Cloud Messaging (com.google.android.gms:play-services-cloud-messaging).
package com.google.android.gms.cloudmessaging;

public class CloudMessage {
  final android.content.Intent intent;

  public CloudMessage(android.content.Intent intent) {
    this.intent = intent;
  }

  public android.content.Intent getIntent() {
    return intent;
  }
}
