/*
 * Passes a bean's tags or alias to JPush through one shared instance. The bean's action must equal
 * ACTION_SET; any other value makes handleAction return without calling JPush.
 */
package com.dravevel.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/** Sets the push tags or alias of a TagAliasBean through JPush. */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean.action != ACTION_SET) {
            return;
        }
        // isAliasAction picks which of the two JPush calls runs, so a single call changes either
        // the alias or the tags. The sequence goes through unchanged, so JPush's answer can be
        // matched to this request.
        if (bean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, bean.alias);
        } else {
            JPushInterface.setTags(context, sequence, bean.tags);
        }
    }

    public static class TagAliasBean {
        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            isAliasAction = aliasAction;
        }
    }
}
