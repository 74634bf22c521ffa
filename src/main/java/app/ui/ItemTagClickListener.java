/*
 * Opens the movie-info view for a clicked item of the detail fragment's list. The item's position
 * comes from the tag of the clicked view.
 */
package app.ui;

import android.view.View;

import secure.kit.core.util.crypto.strings.StringDecoder;

public class ItemTagClickListener implements View.OnClickListener {
                        public final DetailFragment.VodItemAdapterE holder;

                        public ItemTagClickListener(DetailFragment.VodItemAdapterE holder) {
                            this.holder = holder;
                        }

                        @Override
                        public void onClick(View view) {
                            // The tag must hold a decimal integer as text: a null tag throws
                            // NullPointerException and any other text throws
                            // NumberFormatException.
                            int itemPosition = Integer.parseInt(view.getTag().toString());

                            DetailFragment.openMovieInfo(holder.fragment, StringDecoder.StringDecryptor("ScKit-96b14b24bedf5ccdcedd01b654c27d16", "ScKit-048bd5644df368b1"), itemPosition);
                        }
                    }
