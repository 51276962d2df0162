-- Bundled database for src/main/assets/databases/beautytips.sqlite.
-- Rebuild (from the project root):
--   rm -f src/main/assets/databases/beautytips.sqlite && sqlite3 src/main/assets/databases/beautytips.sqlite < scripts/beautytips.sql
-- DatabaseManager reads category columns by position (0 = id, 1 = name) and
-- message columns 1, 2, 3 (id, title, message), filtering on cat_id; keep the column order.

PRAGMA user_version = 1;
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE category (
    id   INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE message (
    cat_id  INTEGER NOT NULL REFERENCES category(id),
    id      INTEGER PRIMARY KEY,
    title   TEXT NOT NULL,
    message TEXT NOT NULL
);

INSERT INTO category (id, name) VALUES
    (1, 'Makeup steps'),
    (2, 'Skin care basics'),
    (4, 'Fashion tips'),
    (5, 'Beauty tips'),
    (8, 'Daily tips');

-- 1: Makeup steps
INSERT INTO message (cat_id, id, title, message) VALUES
    (1, 101, 'Prep your skin', '<p>Wash your face, then apply moisturiser and let it sink in for a few minutes before any makeup.</p>'),
    (1, 102, 'Primer and foundation', '<p>Use a thin layer of primer, then dot foundation on the forehead, cheeks and chin and blend outwards with a damp sponge.</p>'),
    (1, 103, 'Concealer', '<p>Dab concealer under the eyes and on spots, and pat it in with a fingertip instead of rubbing.</p>'),
    (1, 104, 'Eyes', '<p>Apply a light shade on the lid, a darker one in the crease, then eyeliner close to the lashes and mascara last.</p>'),
    (1, 105, 'Lips and setting', '<p>Line your lips, fill in with lipstick, and finish the whole face with a light dusting of powder or setting spray.</p>');

-- 2: Skin care basics
INSERT INTO message (cat_id, id, title, message) VALUES
    (2, 201, 'Know your skin type', '<p>After washing, wait an hour: shiny means oily, tight means dry, shiny only on the T-zone means combination.</p>'),
    (2, 202, 'Cleanse, tone, moisturise', '<p>Do these three steps every morning and night. Choose products made for your skin type.</p>'),
    (2, 203, 'Patch test', '<p>Try a new product on a small area behind the ear for 24 hours before using it on your face.</p>');

-- 4: Fashion tips
INSERT INTO message (cat_id, id, title, message) VALUES
    (4, 401, 'Dress for your shape', 'Choose cuts that highlight what you like about your body, and make sure clothes fit well at the shoulders and waist.'),
    (4, 402, 'Build around basics', 'A white shirt, well-fitting jeans, a plain kurta and a neutral jacket go with almost everything.'),
    (4, 403, 'Mind the colours', 'Pair one bright colour with neutrals. Warm skin tones suit gold, coral and olive; cool tones suit silver, blue and pink.'),
    (4, 404, 'Comfortable shoes', 'Pick footwear you can walk in easily. Comfort shows in your posture and confidence.');

-- 5: Beauty tips
INSERT INTO message (cat_id, id, title, message) VALUES
    (5, 501, 'Never sleep in makeup', '<p>Remove all makeup before bed so your pores can breathe and your skin can repair overnight.</p>'),
    (5, 502, 'Sunscreen every day', '<p>Apply SPF 30 or higher every morning, even on cloudy days, to prevent tanning and early wrinkles.</p>'),
    (5, 503, 'Clean your brushes', '<p>Wash makeup brushes and sponges once a week with mild shampoo to avoid breakouts.</p>'),
    (5, 504, 'Exfoliate gently', '<p>Scrub your face once or twice a week only; over-scrubbing irritates the skin.</p>');

-- 8: Daily tips
INSERT INTO message (cat_id, id, title, message) VALUES
    (8, 801, 'Drink water', 'Drink 8 glasses of water a day to keep your skin and hair hydrated.'),
    (8, 802, 'Sleep well', 'Get 7-8 hours of sleep; your skin repairs itself while you rest.'),
    (8, 803, 'Eat fruit and vegetables', 'Have at least five servings of fruit and vegetables a day for vitamins that show in your skin.'),
    (8, 804, 'Hands off your face', 'Avoid touching your face during the day to keep dirt and germs away.'),
    (8, 805, 'Move every day', 'A 30-minute walk or workout improves blood flow and gives your skin a natural glow.');

COMMIT;
