package com.twitter.ui.widget.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.twitter.app.R;
import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.model.timeline.urt.PromptImage;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CompactPrompt;
import unnamed.HeaderImagePrompt;
import unnamed.InlinePrompt;
import unnamed.PromptAction;
import unnamed.PromptBase;

@RunWith(RobolectricTestRunner.class)
public class TimelinePromptViewTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<String> clicks = new ArrayList<>();

  private TimelinePromptView bound(int layout, PromptBase content) {
    TimelinePromptView view =
        (TimelinePromptView) LayoutInflater.from(activity).inflate(layout, null);
    view.setPromptActionListener(new TimelinePromptView.PromptActionListener() {
      @Override
      public void onPromptClicked(TimelinePromptView v) {
        clicks.add("prompt");
      }

      @Override
      public void onPrimaryActionClicked(TimelinePromptView v, String destination,
          String actionType, boolean hasIcon, Map<String, String> extras) {
        clicks.add("primary " + destination + " " + actionType + " " + hasIcon + " " + extras);
      }

      @Override
      public void onSecondaryActionClicked(TimelinePromptView v, String destination,
          String actionType, boolean hasIcon, Map<String, String> extras) {
        clicks.add("secondary " + destination + " " + actionType + " " + hasIcon + " " + extras);
      }
    });
    content.primaryAction = new PromptAction("twitter://follow", "follow", Map.of("k", "v"));
    TimelineMessagePrompt prompt = new TimelineMessagePrompt();
    prompt.content = content;
    view.bind(prompt);
    return view;
  }

  private static void clickAll(View view) {
    view.findViewById(R.id.primary_action).performClick();
    view.findViewById(R.id.secondary_action).performClick();
    view.performClick();
  }

  @Test
  public void routesClicksWithTheButtonsAction() {
    View compact = bound(R.layout.timeline_compact_prompt_row, new CompactPrompt());
    clickAll(compact);
    InlinePrompt inlineContent = new InlinePrompt();
    inlineContent.secondaryAction = new PromptAction("twitter://later", "dismiss", Map.of());
    View inline = bound(R.layout.timeline_inline_prompt_row, inlineContent);
    clickAll(inline);
    inline.findViewById(R.id.primary_action).setTag("not an action");
    inline.findViewById(R.id.primary_action).performClick();

    assertEquals(View.VISIBLE, compact.findViewById(R.id.prompt_icon).getVisibility());
    assertEquals(List.of("primary twitter://follow follow true {k=v}", "prompt",
        "primary twitter://follow follow false {k=v}",
        "secondary twitter://later dismiss false {}"), clicks);
  }

  @Test
  public void headerImagePromptShowsItsColourAndFirstImage() {
    HeaderImagePrompt content = new HeaderImagePrompt();
    content.header = new HeaderImagePrompt.Header(new HeaderImagePrompt.Color(0xFF1DA1F2),
        List.of(new PromptImage("https://img/1", 1200, 600), new PromptImage("https://img/2", 1, 1)));
    View view = bound(R.layout.timeline_header_image_prompt_row, content);
    FrescoMediaImageView image = view.findViewById(R.id.header_image);
    View background = view.findViewById(R.id.header_background);
    view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0);
    clickAll(view);

    assertEquals(0xFF1DA1F2, ((ColorDrawable) background.getBackground()).getColor());
    assertEquals("https://img/1", image.getImageRequest().url);
    assertEquals(image.getMeasuredWidth() / 2, image.getMeasuredHeight());
    assertEquals(View.VISIBLE, image.getVisibility());
    assertEquals(View.VISIBLE, view.findViewById(R.id.prompt_icon).getVisibility());
    assertEquals(List.of("primary twitter://follow follow true {k=v}", "prompt"), clicks);

    content.header = new HeaderImagePrompt.Header(null, List.of());
    TimelineMessagePrompt prompt = new TimelineMessagePrompt();
    prompt.content = content;
    ((TimelinePromptView) view).bind(prompt);
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) background.getBackground()).getColor());
    assertEquals(View.GONE, image.getVisibility());
  }
}
