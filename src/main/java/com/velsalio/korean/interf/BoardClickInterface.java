/*
 * Callbacks for selecting or deselecting a forum topic by list position.
 */
package com.velsalio.korean.interf;

public interface BoardClickInterface {

    public void onForumClickTopic(int position);
    public void onForumCancelClickTopic(int position);
}
