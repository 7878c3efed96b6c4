/*
 * Turns the generalContext and topicContext JSON kinds into SocialContext models for the
 * polymorphic base parser. Each parser first reads an intermediate JsonSocialContext class and
 * then converts it. General contexts go through a GeneralContext builder; topic contexts go
 * through the intermediate object's own toModel.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;

import unnamed.GeneralContext;
import unnamed.SocialContext;

public class SocialContextTypeMap extends PolymorphicParser<SocialContext> {

    public SocialContextTypeMap() {
        super(typeMap);
    }

    private static final JsonTypeMap<SocialContext> typeMap = new JsonTypeMap.Builder<SocialContext>()
            .add("generalContext", "TimelineGeneralContext", (JsonParser p) -> {
                JsonSocialContext.JsonGeneralContext jsonGeneralContext =
                        JsonModelUtils.parseAs(p, JsonSocialContext.JsonGeneralContext.class);
                // A null parse result yields null rather than an empty GeneralContext. Otherwise
                // the builder copies contextType's value along with text, url and landingUrl.
                if (jsonGeneralContext != null) {
                    return new GeneralContext.Builder()
                            .setContextType(jsonGeneralContext.contextType.value)
                            .setText(jsonGeneralContext.text)
                            .setUrl(jsonGeneralContext.url)
                            .setLandingUrl(jsonGeneralContext.landingUrl)
                            .create();
                }
                return null;
            })
            .add("topicContext", "TimelineTopicContext", (JsonParser p) -> {
                JsonSocialContext.JsonTopicContext jsonTopicContext =
                        JsonModelUtils.parseAs(p, JsonSocialContext.JsonTopicContext.class);
                // Uses the same null handling as the general branch: no model is built when the
                // parse yields nothing.
                if (jsonTopicContext != null) {
                    return jsonTopicContext.toModel();
                }
                return null;
            })

            .build();
}
