/*
 * Plain holder for location-sharing settings: participant limit, refresh interval, distance
 * filter, conversation types and a configured flag.
 */
package io.rong.imlib.navigation;

public class LocationConfig {
  private int maxParticipant;
  private int refreshInterval;
  private int distanceFilter;
  private int[] conversationTypes;
  private boolean configure;

  public LocationConfig(){}

  public boolean isConfigure() {
    return configure;
  }

  public void setConfigure(boolean configure) {
    this.configure = configure;
  }

  /**
   * Returns the stored array itself, so changes a caller makes to it show up in this config.
   */
  public int[] getConversationTypes() {
    return conversationTypes;
  }

  public void setConversationTypes(int[] conversationTypes) {
    this.conversationTypes = conversationTypes;
  }

  /**
   * This getter and the setters for the participant limit, interval and distance filter are
   * package-private, so only navigation-package code can fill them in.
   */
  int getMaxParticipant() {
    return maxParticipant;
  }

  void setMaxParticipant(int maxParticipant) {
    this.maxParticipant = maxParticipant;
  }

  public int getRefreshInterval() {
    return refreshInterval;
  }

  void setRefreshInterval(int refreshInterval) {
    this.refreshInterval = refreshInterval;
  }

  public int getDistanceFilter() {
    return distanceFilter;
  }

  void setDistanceFilter(int distanceFilter) {
    this.distanceFilter = distanceFilter;
  }
}
