package com.obsano.fayuntong.markdownj;

/**
 * Markdown to HTML, done by the markdownj library.
 */
public class MarkdownProcessor extends org.markdownj.MarkdownProcessor {
}
