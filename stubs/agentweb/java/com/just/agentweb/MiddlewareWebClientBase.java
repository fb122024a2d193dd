// Stand-in for AgentWeb 4.x (com.just.agentweb.MiddlewareWebClientBase): a client put in front of the caller's WebViewClient; what it doesn't override passes on.
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClient {
}
