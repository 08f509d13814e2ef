package config;

/** Stands in for the ad SDK's session settings an AdSessionStore is built with; nothing is read from it here. */
public class SessionConfig {
}
