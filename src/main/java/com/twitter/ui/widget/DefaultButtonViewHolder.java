/*
 * Package-private concrete subclass of BaseButtonViewHolder that declares no members of its own.
 */
package com.twitter.ui.widget;

import unnamed.BaseButtonViewHolder;

class DefaultButtonViewHolder extends BaseButtonViewHolder {
}
