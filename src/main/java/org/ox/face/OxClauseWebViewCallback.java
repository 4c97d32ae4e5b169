package org.ox.face;

/**
 * Hook for the clause web page shown from the authorisation page.
 */
public class OxClauseWebViewCallback {
}
