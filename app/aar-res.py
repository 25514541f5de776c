"""Makes the res of AARs readable for aapt 1, which knows the framework of API 29 only.

  aar-res.py OUT RES_DIR...        copies each RES_DIR (an unpacked AAR's res) to OUT/<aar name>:
                                   qualifiers above v29 are left out, aapt2 <macro>s are inlined,
                                   android:lStar is dropped, formats re-declared on framework
                                   attributes are dropped, @id references become @+id, and percent
                                   dimens become fractions.
  aar-res.py --restore-attrs R_DIR puts android:lStar back into the generated R.java files.
"""
import os
import re
import sys

LSTAR = 0x0101055b


def prepare(out, res_dirs):
    files = []
    for d in res_dirs:
        for root, _, names in os.walk(d):
            m = re.search(r'-v(\d+)', os.path.basename(root))
            if m and int(m.group(1)) > 29:
                continue
            files += [(d, os.path.join(root, n)) for n in names]
    macros = {}
    for _, p in files:
        if p.endswith('.xml') and '/values' in p:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()

    def inline(value):
        while value.startswith('@macro/'):
            value = macros[value[len('@macro/'):]]
        return value

    for d, p in files:
        aar = os.path.basename(os.path.dirname(os.path.normpath(d)))
        dst = os.path.join(out, aar, os.path.relpath(p, d))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if not p.endswith('.xml'):
            with open(p, 'rb') as f, open(dst, 'wb') as g:
                g.write(f.read())
            continue
        s = open(p, encoding='utf-8').read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/[\w.]+', lambda m: inline(m.group(0)), s)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'"@id/', '"@+id/', s)
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        open(dst, 'w', encoding='utf-8').write(s)


def restore_attrs(r_dir):
    """The AAR classes read ColorStateListItem_android_lStar; the runtime framework knows it."""
    for root, _, names in os.walk(r_dir):
        if 'R.java' not in names:
            continue
        p = os.path.join(root, 'R.java')
        s = open(p, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', s)
        if not m or '0x%08x' % LSTAR in m.group(2):
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        }' + s[m.end():]
        s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int[] ColorStateListItem = {',
                      'public static final int ColorStateListItem_android_lStar = %d;\n'
                      '        public static final int[] ColorStateListItem = {' % pos, 1)
        open(p, 'w', encoding='utf-8').write(s)


if sys.argv[1] == '--restore-attrs':
    restore_attrs(sys.argv[2])
else:
    prepare(sys.argv[1], sys.argv[2:])
